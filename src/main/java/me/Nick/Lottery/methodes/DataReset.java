/*
 * Clears all tickets and the pot, then saves; other keys such as LastWinner stay.
 */
package me.Nick.Lottery.methodes;

import me.Nick.Lottery.main.Configs;

public class DataReset {

	public static void resetdatafile() {
		Configs.datafile.set("Players", null);
		Configs.datafile.set("Pot", null);
		Configs.savedata();
	}
}
