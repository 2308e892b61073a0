/*
 * Exposes lottery values to PlaceholderAPI under the "lottery" identifier. Draw time, global
 * tickets, pot and last winner are answered for any request. The player's own ticket count is
 * answered only when a player is given.
 */
package me.Nick.Lottery.PlaceHolders;

import me.Nick.Lottery.main.Lottery;
import me.Nick.Lottery.methodes.DrawTime;
import me.Nick.Lottery.methodes.LastWinner;
import me.Nick.Lottery.methodes.PotValue;
import me.Nick.Lottery.methodes.Tickets;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Placeholders extends PlaceholderExpansion {

	private Lottery plugin;

	public Placeholders(Plugin plugin) {
		this.plugin = Lottery.plugin;
	}

	public String onPlaceholderRequest(Player p, String identifier) {

		if(identifier.equals("drawtime")) {
			return DrawTime.getDrawTime();
		}
		if(identifier.equals("gtickets")) {
			return String.valueOf(Tickets.getGlobalTickets());
		}
		if(identifier.equals("pot")) {
			// The shown pot adds Lottery.extrapot on top of the stored pot.
			return String.valueOf(PotValue.inpot()+Lottery.extrapot);
		}
		if(identifier.equals("winner")) {
			return LastWinner.getlastwinner();
		}

		// The global placeholders are answered above, so they work without a player. An unknown
		// identifier falls through to null.
		if(p== null) {
			return "";
		}
		if(identifier.equals("ptickets")) {
			return String.valueOf(Tickets.getPlayerTickets(p));
		}
		return null;
	}
	public String getAuthor() {
		return "PluginAuthor";
	}
	public String getIdentifier() {
		return "lottery";
	}
	public String getVersion() {
		return "1.0.0";
	}
}
