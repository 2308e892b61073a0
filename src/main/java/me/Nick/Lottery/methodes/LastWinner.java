/*
 * Returns the stored last winner's name, or the NoWinnerText message when none is recorded.
 */
package me.Nick.Lottery.methodes;

import me.Nick.Lottery.main.Configs;

public class LastWinner {

	public static String getlastwinner() {
		String winner = Configs.datafile.getString("LastWinner");
		return winner != null ? winner : Configs.message("NoWinnerText");
	}
}
