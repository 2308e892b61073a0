/*
 * Schedules a repeating task that sends each online player the configured reminder message,
 * formatted for that player. Players whose UUID is in the DisabledRemindMSG list in the data file
 * are skipped.
 */
package me.Nick.Lottery.Reminder;

import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.main.Lottery;
import me.Nick.Lottery.methodes.FormatString;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class Reminder {

	static Lottery plugin = Lottery.plugin;

	/**
	 * Public handle to the scheduled timer, which stays null until startReminder schedules it.
	 */
	public static BukkitTask remindtask = null;

	public static void startReminder() {
		// When reminders are disabled nothing is scheduled and remindtask stays null.
		if(!Lottery.reminder_enabled) return;
		// Delay and period are both RemindIntervalSeconds times 20 ticks per second. So 300
		// seconds gives 6000 ticks, and the first reminder comes one full interval after start.
		remindtask = new BukkitRunnable() {
			@Override
			public void run() {
				for(Player player : Bukkit.getOnlinePlayers()) {
					if(Configs.datafile.getStringList("DisabledRemindMSG").contains(player.getUniqueId().toString())) {
						continue;
					}
					String remindmsg = Configs.messagesfile.getString("Reminder");
					remindmsg = FormatString.format(remindmsg, player);
					remindmsg = ChatColor.translateAlternateColorCodes('&', remindmsg);
					player.sendMessage(Lottery.prefix+remindmsg);
				}
			}
		}.runTaskTimer(plugin, plugin.getConfig().getLong("RemindIntervalSeconds")*20, plugin.getConfig().getLong("RemindIntervalSeconds")*20);
	}
}
