/*
 * Picks a winner weighted by ticket count. Each listed UUID gets a contiguous block of numbers,
 * and one number is drawn over the total.
 */
package me.Nick.Lottery.DrawMethodes;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.main.Lottery;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

public class DrawWinner {

	static Lottery plugin = Lottery.plugin;

	// Get a winner that has tickets
	public static OfflinePlayer getWinner(List<String> list) {

		HashMap<String, Integer> biggestvalue = new HashMap<String, Integer>();
		HashMap<String, Integer> smallestvalue  = new HashMap<String, Integer>();

		int currentvalue = 0;

		// With A holding 3 tickets and B holding 2, A covers 0–2 and B covers 3–4. A player with 0
		// tickets gets an empty range and is never picked.
		for(String uuid : list) {
			int ticketsbought = Configs.datafile.getInt("Players."+uuid+".Tickets");

			smallestvalue.put(uuid, currentvalue);
			biggestvalue.put(uuid, currentvalue+ticketsbought-1);
			currentvalue += ticketsbought;
		}

		// Random.nextInt throws when currentvalue is 0, so the list needs at least one ticket in
		// total.
		int rdm = new Random().nextInt(currentvalue);

		OfflinePlayer winner = null;
		for(String uuid : list) {
			int smallest = smallestvalue.get(uuid);
			int biggest = biggestvalue.get(uuid);

			if(rdm >= smallest && rdm <= biggest) {
				winner = Bukkit.getOfflinePlayer(UUID.fromString(uuid));
				break;
			}
		}
		return winner;
	}
}
