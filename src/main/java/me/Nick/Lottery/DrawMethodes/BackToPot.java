/*
 * Handles a draw that ends with no winner. checkNoWin rolls a configured "perc/maxperc" chance
 * and, on a hit, calls noWin. noWin resets the data file, writes back a configured percentage of
 * the old pot and broadcasts the new amount.
 */
package me.Nick.Lottery.DrawMethodes;

import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.main.Lottery;
import me.Nick.Lottery.methodes.DataReset;
import me.Nick.Lottery.methodes.FormatDouble;
import me.Nick.Lottery.methodes.PotValue;
import me.Nick.Lottery.utils.randomInteger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class BackToPot {

	public static Lottery plugin = Lottery.plugin;

	// Remove everything and put a given amount in the pot again based on the config
	public static void noWin() {

		// Read before the reset so the percentage is taken of the pot as it stood.
		double pot = PotValue.inpot();

		DataReset.resetdatafile();

		int pct =  plugin.getConfig().getInt("NoWinBackToPotPercent");

		double newpot = pot;
		// Percentages of 100 or more leave the pot unchanged. Otherwise the digits become a
		// decimal: 25 gives 0.25 and 5 gives 0.05, so a pot of 1000 becomes 250 or 50.
		if(pct < 100) {
			if(pct >= 10) {
				newpot = pot * Double.valueOf("0."+pct);
			}else {
				newpot = pot * Double.valueOf("0.0"+pct);
			}
		}
		Configs.datafile.set("Pot", newpot);
		Configs.savedata();

		String message = Configs.messagesfile.getString("BackToPot");
		message = ChatColor.translateAlternateColorCodes('&', message);
		message = message.replace("%newpot%", FormatDouble.formed(newpot));

		Bukkit.broadcastMessage(Lottery.prefix + message);
	}

	// Check if there should be no winner
	public static boolean checkNoWin() {
		if(plugin.getConfig().getBoolean("EnableChanceNoWin")) {

			String chance = plugin.getConfig().getString("ChanceNoWinPercent");
			String[] split = chance.split("/");
			// A config of "1/10" gives perc 1 and maxperc 10, and a roll at or below perc means no
			// winner.
			int perc = Integer.valueOf(split[0]);
			int maxperc = Integer.valueOf(split[1]);

			Bukkit.broadcastMessage("perc: "+perc);
			Bukkit.broadcastMessage("percmax: "+maxperc);

			int rdm = randomInteger.randInt(1, maxperc);
			Bukkit.broadcastMessage("rdm: "+rdm);
			if(rdm <= perc) {
				noWin();
				return true;
			}
		}
		return false;	
	}
}
