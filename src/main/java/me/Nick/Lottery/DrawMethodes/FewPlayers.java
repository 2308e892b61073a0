/*
 * Refunds every listed player and broadcasts the configured FewPlayers message, for a draw that
 * cannot go ahead because too few players joined.
 */
package me.Nick.Lottery.DrawMethodes;

import java.util.ArrayList;
import java.util.UUID;

import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.main.Lottery;
import me.Nick.Lottery.methodes.Tickets;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

public class FewPlayers {

	static Lottery plugin = Lottery.plugin;

	// Refund the tickets to players when there is not enough players
	public static void notEnoughPlayers(ArrayList<String> players) {
		for(String uuid : players) {
			OfflinePlayer p = Bukkit.getOfflinePlayer(UUID.fromString(uuid));
			// The refund is the per-ticket amount times the player's tickets, so 10 per ticket
			// with 3 tickets returns 30.
			double refund = Lottery.refund * Tickets.getPlayerTickets(p);
			Lottery.eco.depositPlayer(p, refund);
		}

		String fewmsg = Configs.messagesfile.getString("FewPlayers");
		fewmsg = ChatColor.translateAlternateColorCodes('&', fewmsg);

		Bukkit.broadcastMessage(Lottery.prefix+fewmsg);
	}

}
