/*
 * Reads ticket counts from the data file, where Players holds one section per holder keyed by UUID
 * string.
 */
package me.Nick.Lottery.methodes;

import java.util.ArrayList;

import me.Nick.Lottery.main.Configs;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.ConfigurationSection;

public class Tickets {

	/**
	 * Gives 0 for a player with no entry.
	 */
	public static int getPlayerTickets(OfflinePlayer p) {
		return Configs.datafile.getInt("Players."+p.getUniqueId()+".Tickets");
	}

	public static int getGlobalTickets() {
		int tickets = 0;
		for(String uuid : getHolders()) {
			tickets += Configs.datafile.getInt("Players."+uuid+".Tickets");
		}
		return tickets;
	}

	public static ArrayList<String> getHolders() {
		ConfigurationSection players = Configs.datafile.getConfigurationSection("Players");
		// Returns a new list on each call, empty when no Players section exists.
		return players != null ? new ArrayList<String>(players.getKeys(false)) : new ArrayList<String>();
	}
}
