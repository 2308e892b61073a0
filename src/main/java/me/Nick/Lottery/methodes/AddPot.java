/*
 * Raises the stored pot for senders with lottery.addpot and saves. The reply adds ExtraInPot, so
 * 200 stored plus 25.5, with an extra of 10, reports 235.50.
 */
package me.Nick.Lottery.methodes;

import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.main.Lottery;

import org.bukkit.command.CommandSender;

public class AddPot {

	public static void addtopot(CommandSender sender, double amount) {
		if(!sender.hasPermission("lottery.addpot")) {
			sender.sendMessage(Lottery.noperms);
			return;
		}
		Configs.datafile.set("Pot", PotValue.inpot()+amount);
		Configs.savedata();
		sender.sendMessage(Lottery.prefix+"\u00a7aThe pot is now \u00a76"+FormatDouble.formed(PotValue.inpot()+Lottery.extrapot));
	}
}
