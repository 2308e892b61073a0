/*
 * Flips a player's UUID in or out of a stored opt-out list, saves and confirms; BuyHandler skips
 * players listed in DisabledBuyMSG.
 */
package me.Nick.Lottery.methodes;

import java.util.List;

import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.main.Lottery;

import org.bukkit.entity.Player;

public class ToggleMessages {

	public static void toggleBuyMessage(Player p) {
		toggle(p, "DisabledBuyMSG", "BuyMessage");
	}

	public static void toggleReminderMessage(Player p) {
		toggle(p, "DisabledRemindMSG", "ReminderMessage");
	}

	static void toggle(Player p, String list, String message) {
		List<String> disabled = Configs.datafile.getStringList(list);
		// remove reports whether the UUID was listed; if it was not, the UUID is added and the
		// message is turned off.
		boolean off = !disabled.remove(p.getUniqueId().toString());
		if(off) {
			disabled.add(p.getUniqueId().toString());
		}
		Configs.datafile.set(list, disabled);
		Configs.savedata();
		p.sendMessage(Lottery.prefix+Configs.message((off ? "ToggleOFF" : "ToggleON")+message));
	}
}
