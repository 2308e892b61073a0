/*
 * Sells tickets. It checks the count, the cooldown, the permission-based limit and the balance,
 * then withdraws the cost, adds the tickets and MoneyToPot per ticket, and saves. It tells the
 * buyer and, if GlobalBoughtMessage is set, the other players.
 */
package me.Nick.Lottery.methodes;

import java.util.HashMap;
import java.util.UUID;

import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.main.Lottery;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class BuyHandler {

	static Lottery plugin = Lottery.plugin;

	/**
	 * Epoch milliseconds of each player's last successful buy, kept only in memory.
	 */
	static HashMap<UUID, Long> lastbuy = new HashMap<UUID, Long>();

	public static void buymethode(Player p, int count) {
		if(count < 1) {
			p.sendMessage(Lottery.prefix+"\u00a7c\u00a7l/Lottery buy <Number>");
			return;
		}
		FileConfiguration config = plugin.getConfig();
		// Example: a cooldown of 60 s and a last buy 15.5 s ago give a wait of 44500 ms, which is
		// shown rounded up as 45.
		long wait = lastbuy.getOrDefault(p.getUniqueId(), 0L)+config.getLong("BuyCooldownTimeSeconds")*1000-System.currentTimeMillis();
		if(wait > 0) {
			p.sendMessage(Lottery.prefix+Configs.message("Cooldown").replace("%time%", String.valueOf((wait+999)/1000)));
			return;
		}
		int limit = config.getInt("TicketLimits.Default");
		// Default is a key too, and the highest limit among the granted lottery.limit.<key>
		// permissions wins; with Default 3 and vip 5, a vip holder may reach 5.
		for(String name : config.getConfigurationSection("TicketLimits").getKeys(false)) {
			if(p.hasPermission("lottery.limit."+name)) {
				limit = Math.max(limit, config.getInt("TicketLimits."+name));
			}
		}
		int tickets = Tickets.getPlayerTickets(p);
		if(tickets+count > limit) {
			p.sendMessage(Lottery.prefix+Configs.message("TicketLimit"));
			return;
		}
		double cost = config.getDouble("TicketCost")*count;
		if(!Lottery.eco.has(p, cost)) {
			p.sendMessage(Lottery.prefix+Configs.message("NoMoney").replace("%tickets%", String.valueOf(count)).replace("%money%", FormatDouble.formed(cost)));
			return;
		}
		Lottery.eco.withdrawPlayer(p, cost);
		lastbuy.put(p.getUniqueId(), System.currentTimeMillis());
		Configs.datafile.set("Players."+p.getUniqueId()+".Tickets", tickets+count);
		// The pot grows by MoneyToPot per ticket, apart from TicketCost.
		Configs.datafile.set("Pot", PotValue.inpot()+config.getDouble("MoneyToPot")*count);
		Configs.savedata();
		p.sendMessage(Lottery.prefix+Configs.message("Buy").replace("%tickets%", String.valueOf(count)));
		if(!config.getBoolean("GlobalBoughtMessage")) {
			return;
		}
		String global = Lottery.prefix+Configs.message("GlobalBuy").replace("%player%", p.getName()).replace("%tickets%", String.valueOf(count));
		for(Player other : Bukkit.getOnlinePlayers()) {
			if(other != p && !Configs.datafile.getStringList("DisabledBuyMSG").contains(other.getUniqueId().toString())) {
				other.sendMessage(global);
			}
		}
	}
}
