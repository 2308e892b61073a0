/*
 * Runs the configured win commands for a winner as the console, scheduled on the server's main
 * thread through the plugin scheduler.
 */
package me.Nick.Lottery.methodes;

import me.Nick.Lottery.main.Lottery;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.scheduler.BukkitRunnable;

public class WinCommands {

	static Lottery plugin = Lottery.plugin;
	
	public static void winCommands(OfflinePlayer p){
		
		new BukkitRunnable() {
			
			@Override
			public void run() {
				
				if(!Lottery.wincmd){
					return;
				}
				
				// An offline winner is skipped unless offline execution is enabled; lookup is by
				// name.
				if(!Lottery.wincmdoffline && Bukkit.getPlayer(p.getName()) == null){
					return;
				}
				
				for(String command : plugin.getConfig().getStringList("WinCommands.Commands")){
			  		   // Every %player% occurrence becomes the winner's name before dispatch.
			  		   command = command.replace("%player%", p.getName());
			  		   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
			       }	
				
			}
		}.runTask(plugin);
		
	}
	
}
