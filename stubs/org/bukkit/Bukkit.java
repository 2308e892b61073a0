// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

import standin.ConsoleServer;

public final class Bukkit {
	public static String getBukkitVersion() { return "1.14.4-R0.1-SNAPSHOT"; }

	public static int broadcastMessage(String message) {
		ConsoleServer.out.println("* " + ChatColor.stripColor(message));
		return getOnlinePlayers().size();
	}

	/**
	 * An unknown UUID gives null in this stub, unlike Bukkit, which always returns an
	 * OfflinePlayer.
	 */
	public static OfflinePlayer getOfflinePlayer(UUID id) {
		return ConsoleServer.players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
	}

	public static Player getPlayer(String name) {
		OfflinePlayer p = ConsoleServer.players.get(name);
		return p != null ? p.getPlayer() : null;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return ConsoleServer.players.values().stream().filter(p -> p.getPlayer() != null).collect(Collectors.toList());
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) { return ConsoleServer.dispatch(sender, commandLine); }
	public static ConsoleCommandSender getConsoleSender() { return ConsoleServer.server; }
	public static PluginManager getPluginManager() { return ConsoleServer.server; }
	public static ServicesManager getServicesManager() { return ConsoleServer.server; }
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new ConsoleServer.Menu(size, title); }
}
