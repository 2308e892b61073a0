/*
 * Enables the plugin. It loads the files, caches config values in static fields, binds the Vault
 * economy and registers the command, both listeners and, when PlaceholderAPI is present, the
 * expansion. It then starts the reminder and draw timers, and disabling saves the data file.
 */
package me.Nick.Lottery.main;

import me.Nick.Lottery.DrawMethodes.DrawHandler;
import me.Nick.Lottery.PlaceHolders.Placeholders;
import me.Nick.Lottery.Reminder.Reminder;
import me.Nick.Lottery.commands.LotteryCommand;
import me.Nick.Lottery.gui.InventoryManager;
import me.Nick.Lottery.methodes.DrawTime;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Lottery extends JavaPlugin {

	public static Lottery plugin;
	public static String prefix, noperms, cmdonperformlottery;
	public static Economy eco;
	public static double refund, extrapot;
	public static boolean reminder_enabled, performcmdonlottery, wincmd, wincmdoffline;

	@Override
	public void onEnable() {
		// This must come first, because DrawHandler, BuyHandler and DrawTime copy Lottery.plugin
		// into a static field when they load.
		plugin = this;
		getDataFolder().mkdirs();
		Configs.loadconfigs();
		// prefix and noperms need the messages that loadconfigs reads.
		loadvalues();
		eco = Bukkit.getServicesManager().getRegistration(Economy.class).getProvider();
		getCommand("lottery").setExecutor(new LotteryCommand(this));
		if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
			new Placeholders(this).register();
		}
		Bukkit.getPluginManager().registerEvents(new DrawHandler(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryManager(), this);
		Reminder.startReminder();
		DrawTime.startTimer();
	}

	@Override
	public void onDisable() {
		Configs.savedata();
	}

	/**
	 * Runs again on reload; code reads these fields rather than the config, so they stay stale
	 * until then.
	 */
	public static void loadvalues() {
		prefix = Configs.message("Prefix");
		noperms = prefix + Configs.message("NoPermission");
		FileConfiguration config = plugin.getConfig();
		refund = config.getDouble("Refund");
		extrapot = config.getDouble("ExtraInPot");
		reminder_enabled = config.getBoolean("Reminder");
		performcmdonlottery = config.getBoolean("PerformCommandOnLotteryCMD");
		cmdonperformlottery = config.getString("CommandOnLotteryCMD");
		wincmd = config.getBoolean("WinCommands.Enabled");
		wincmdoffline = config.getBoolean("WinCommands.ExecuteIfOffline");
	}
}
