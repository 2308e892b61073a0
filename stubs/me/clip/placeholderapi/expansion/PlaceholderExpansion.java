// PlaceholderAPI stand-in.
package me.clip.placeholderapi.expansion;

import org.bukkit.entity.Player;

import standin.ConsoleServer;

public abstract class PlaceholderExpansion {
	public abstract String getIdentifier();

	public abstract String getAuthor();

	public abstract String getVersion();

	public String onPlaceholderRequest(Player player, String params) { return null; }

	// Hands the expansion to the stand-in server's `papi` line.
	public boolean register() {
		ConsoleServer.expansions.put(getIdentifier(), this);
		return true;
	}
}
