/*
 * Sends each line of the Status list to the player, with placeholders filled and & codes colored.
 */
package me.Nick.Lottery.methodes;

import me.Nick.Lottery.main.Configs;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Status {

	public static void statusCommand(Player p) {
		for(String line : Configs.messagesfile.getStringList("Status")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', FormatString.format(line, p)));
		}
	}
}
