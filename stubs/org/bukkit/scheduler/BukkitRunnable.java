// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

import standin.ConsoleServer;

public abstract class BukkitRunnable implements Runnable {
	private BukkitTask task;

	public void cancel() { task.cancel(); }
	public BukkitTask runTask(Plugin plugin) { return runTaskLater(plugin, 0); }
	public BukkitTask runTaskLater(Plugin plugin, long delay) { return runTaskTimer(plugin, delay, 0); }

	/**
	 * Scheduling twice is not refused here, where Bukkit throws IllegalStateException.
	 */
	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		return task = ConsoleServer.schedule(this, delay, period);
	}
}
