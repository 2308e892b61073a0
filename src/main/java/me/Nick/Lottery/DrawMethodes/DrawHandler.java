/*
 * Runs one lottery draw and shows deferred win messages at login. drawMethode stops with a
 * broadcast when nobody holds tickets. It passes holders below MinPlayers to FewPlayers and clears
 * the round, and it returns when BackToPot.checkNoWin reports true. Otherwise it picks a winner,
 * pays the pot minus tax, records the win and clears tickets and pot. onJoin reads, sends and
 * deletes the LoginWins entry that an offline win leaves.
 */
package me.Nick.Lottery.DrawMethodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.main.Lottery;
import me.Nick.Lottery.methodes.DataReset;
import me.Nick.Lottery.methodes.FormatDouble;
import me.Nick.Lottery.methodes.PotValue;
import me.Nick.Lottery.methodes.Tickets;
import me.Nick.Lottery.methodes.WinCommands;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class DrawHandler implements Listener {

	static Lottery plugin = Lottery.plugin;

	public static void drawMethode() {
		ArrayList<String> holders = Tickets.getHolders();
		if(holders.isEmpty()) {
			Bukkit.broadcastMessage(Lottery.prefix+Configs.message("NoPlayers"));
			return;
		}
		if(holders.size() < plugin.getConfig().getInt("MinPlayers")) {
			FewPlayers.notEnoughPlayers(holders);
			DataReset.resetdatafile();
			return;
		}
		if(BackToPot.checkNoWin()) {
			return;
		}
		OfflinePlayer winner = DrawWinner.getWinner(holders);
		Player online = winner.getPlayer();
		// An offline winner fails as NotOnline only when OnlyOnlineWin is set, and an online
		// winner in a world listed in BlockedWorlds fails as BlockedWorld; null means pay out.
		String nowin = online == null ? (plugin.getConfig().getBoolean("OnlyOnlineWin") ? "NotOnline" : null)
				: (plugin.getConfig().getStringList("BlockedWorlds").contains(online.getWorld().getName()) ? "BlockedWorld" : null);
		if(nowin != null) {
			Bukkit.broadcastMessage(Lottery.prefix+Configs.message(nowin).replace("%player%", winner.getName()));
			BackToPot.noWin();
			return;
		}
		// Example: a stored pot of 200, ExtraInPot 10 and TaxesPercent 10 give money 210 and taxes
		// 21, so the winner gets 189.
		double money = PotValue.inpot()+Lottery.extrapot;
		double taxes = money*plugin.getConfig().getDouble("TaxesPercent")/100;
		Lottery.eco.depositPlayer(winner, money-taxes);
		String account = plugin.getConfig().getString("ServerAccount");
		if(!account.equals("none")) {
			Lottery.eco.depositPlayer(account, taxes);
		}
		Bukkit.broadcastMessage(Lottery.prefix+Configs.message("Win").replace("%player%", winner.getName()).replace("%money%", FormatDouble.formed(money-taxes)));
		Configs.datafile.set("LastWinner", winner.getName());
		WinCommands.winCommands(winner);
		// Kept as [paid, gross]; onJoin fills %moneygot% from index 0 and %moneynotax% from index
		// 1.
		if(online == null && plugin.getConfig().getBoolean("LoginWinMessage")) {
			Configs.datafile.set("LoginWins."+winner.getUniqueId(), Arrays.asList(FormatDouble.formed(money-taxes), FormatDouble.formed(money)));
		}
		// Its save also writes LastWinner and any LoginWins entry set above, and it keeps both
		// keys.
		DataReset.resetdatafile();
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		List<String> won = Configs.datafile.getStringList("LoginWins."+p.getUniqueId());
		if(won.isEmpty()) {
			return;
		}
		new BukkitRunnable() {
			@Override
			public void run() {
				p.sendMessage(Lottery.prefix+Configs.message("LoginWinMessage").replace("%moneygot%", won.get(0)).replace("%moneynotax%", won.get(1)));
				Configs.datafile.set("LoginWins."+p.getUniqueId(), null);
				Configs.savedata();
			}
		}.runTaskLater(plugin, plugin.getConfig().getLong("LoginWinMessageDelayTicks"));
	}
}
