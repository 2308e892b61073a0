/*
 * Two decimals with a dot in any locale, e.g. 189 as 189.00.
 */
package me.Nick.Lottery.methodes;

import java.util.Locale;

public class FormatDouble {

	public static String formed(double d) {
		return String.format(Locale.ENGLISH, "%.2f", d);
	}
}
