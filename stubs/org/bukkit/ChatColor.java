// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	;
	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll(alt + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}

	/**
	 * Null throws here; Bukkit returns null.
	 */
	public static String stripColor(String input) {
		return input.replaceAll("\u00a7[0-9a-fk-orA-FK-OR]", "");
	}
}
