/*
 * For senders with lottery.reload, rereads the config and files, refreshes the cached values and
 * restarts the reminder and draw timers.
 */
package me.Nick.Lottery.methodes;

import me.Nick.Lottery.Reminder.Reminder;
import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.main.Lottery;

import org.bukkit.command.CommandSender;

public class ReloadHandler {

	public static void reloadPlugin(CommandSender sender) {
		if(!sender.hasPermission("lottery.reload")) {
			sender.sendMessage(Lottery.noperms);
			return;
		}
		// The config must be reread before loadvalues copies from it.
		Lottery.plugin.reloadConfig();
		Configs.loadconfigs();
		Lottery.loadvalues();
		if(Reminder.remindtask != null) {
			Reminder.remindtask.cancel();
		}
		Reminder.startReminder();
		DrawTime.startTimer();
		sender.sendMessage(Lottery.prefix+"\u00a7aLottery reloaded!");
	}
}
