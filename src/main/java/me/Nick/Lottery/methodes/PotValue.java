/*
 * Reads the stored pot, 0 when unset; callers add ExtraInPot themselves.
 */
package me.Nick.Lottery.methodes;

import me.Nick.Lottery.main.Configs;

public class PotValue {

	public static double inpot() {
		return Configs.datafile.getDouble("Pot");
	}
}
