/*
 * Handles the /lottery and /lotto commands and routes subcommands to the buy, status, reload,
 * draw, pot, GUI and message-toggle handlers. Players get the full set, while other senders such
 * as the console get only reload, draw, help, admin and addpot. Dispatch goes by argument count
 * first, then by the first argument matched case-insensitively. Returning false for an unmatched
 * subcommand leaves Bukkit to show the command's usage.
 */
package me.Nick.Lottery.commands;

import me.Nick.Lottery.DrawMethodes.DrawHandler;
import me.Nick.Lottery.gui.InventoryManager;
import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.main.Lottery;
import me.Nick.Lottery.methodes.AddPot;
import me.Nick.Lottery.methodes.BuyHandler;
import me.Nick.Lottery.methodes.ReloadHandler;
import me.Nick.Lottery.methodes.Status;
import me.Nick.Lottery.methodes.ToggleMessages;
import me.Nick.Lottery.utils.isint;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class LotteryCommand implements CommandExecutor{

	/**
	 * Static, so the instance passed to the constructor is shared by all uses of the class once
	 * constructed.
	 */
	static Lottery plugin;

	public LotteryCommand(Lottery plugin) {
		LotteryCommand.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("lottery") || cmd.getName().equalsIgnoreCase("lotto")) {
				// A single argument selects a subcommand, and buy with no number buys one ticket.
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("buy")) {
						BuyHandler.buymethode(p, 1);
						return true;
					}
					if(args[0].equalsIgnoreCase("status")) {
						Status.statusCommand(p);
						return true;
					}
					if(args[0].equalsIgnoreCase("reload")) {
						ReloadHandler.reloadPlugin(p);
						return true;
					}
					// Only draw, gui and admin check permissions in this class; the other
					// subcommands go straight to their handlers.
					if(args[0].equalsIgnoreCase("draw")) {
						if(p.hasPermission("lottery.draw")) {
							DrawHandler.drawMethode();
						}else {
							p.sendMessage(Lottery.noperms);
						}
						return true;
					}
					if(args[0].equalsIgnoreCase("help")) {
						help(p);
						return true;
					}
					if(args[0].equalsIgnoreCase("admin")) {
						helpadmin(p);
						return true;
					}
					if(args[0].equalsIgnoreCase("gui")) {
						if(p.hasPermission("lottery.gui")) {
							// After opening, InventoryManager.currentInv records which menu
							// definition this player has open.
							Inventory maininv = InventoryManager.getInventory(InventoryManager.getMainInventory(), p);
							p.openInventory(maininv);
							InventoryManager.currentInv.put(p, InventoryManager.getMainInventory());
						}else {
							p.sendMessage(Lottery.noperms);
						}
						return true;
					}
					if(args[0].equalsIgnoreCase("togglebuymsg")) {
						ToggleMessages.toggleBuyMessage(p);
						return true;
					}
					if(args[0].equalsIgnoreCase("toggleremindmsg")) {
						ToggleMessages.toggleReminderMessage(p);
						return true;
					}
					return false;
				}
				// Two arguments carry a number. Buy needs an integer ticket count, while addpot
				// accepts an integer or a decimal and parses it with Double.valueOf.
				if(args.length == 2) {
					if(args[0].equalsIgnoreCase("buy")) {
						if(isint.isInteger(args[1])) {
							BuyHandler.buymethode(p, Integer.valueOf(args[1]));
							return true;
						}else {
							p.sendMessage(Lottery.prefix+"\u00a7c\u00a7l/Lottery buy <Number>");
							return true;
						}
					}
					if(args[0].equalsIgnoreCase("addpot")) {
						if(isint.isInteger(args[1]) || isint.isDouble(args[1])) {
							AddPot.addtopot(p, Double.valueOf(args[1]));
							return true;
						}else {
							p.sendMessage(Lottery.prefix+"\u00a7c\u00a7l/Lottery addpot <Number>");
							return true;
						}
					}
					return false;
				}
				// Any other argument count, including none, either shows a help hint or runs the
				// configured command as the player, depending on performcmdonlottery.
				if(!Lottery.performcmdonlottery) {
					p.sendMessage("\u00a7c/Lottery help");
				}else {
					p.performCommand(Lottery.cmdonperformlottery);
				}
				return true;
			}
		}else {
			// Non-player senders reach only this smaller set; buy, status, gui and the toggles
			// return false here.
			if(cmd.getName().equalsIgnoreCase("lottery") || cmd.getName().equalsIgnoreCase("lotto")) {
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("reload")) {
						ReloadHandler.reloadPlugin(sender);
						return true;
					}
					if(args[0].equalsIgnoreCase("draw")) {
						if(sender.hasPermission("lottery.draw")) {
							DrawHandler.drawMethode();
						}else {
							sender.sendMessage(Lottery.noperms);
						}
						return true;
					}
					if(args[0].equalsIgnoreCase("help")) {
						help(sender);
						return true;
					}
					if(args[0].equalsIgnoreCase("admin")) {
						helpadmin(sender);
						return true;
					}
					return false;
				}
				if(args.length == 2) {
					if(args[0].equalsIgnoreCase("addpot")) {
						if(isint.isInteger(args[1]) || isint.isDouble(args[1])) {
							AddPot.addtopot(sender, Double.valueOf(args[1]));
							return true;
						}else {
							sender.sendMessage(Lottery.prefix+"\u00a7c\u00a7l/Lottery addpot <Number>");
							return true;
						}
					}
					return false;
				}
				// Wrong argument counts from a non-player always get the help hint, because there
				// is no player to run the configured command.
				sender.sendMessage("\u00a7c/Lottery help");
				return true;
			}
		}
		// Reached only when the command name is neither lottery nor lotto.
		return false;
	}
		
		public void help(CommandSender p) {
			for(String line : Configs.messagesfile.getStringList("HelpPage.Users")) {
				line = ChatColor.translateAlternateColorCodes('&', line);
				p.sendMessage(line);
			}
		}
		public void helpadmin(CommandSender p) {
			// Holders of Lottery.admin get each line of HelpPage.Admins with & colour codes
			// translated; everyone else gets the no-permission message.
			if(p.hasPermission("Lottery.admin")) {
				for(String line : Configs.messagesfile.getStringList("HelpPage.Admins")) {
					line = ChatColor.translateAlternateColorCodes('&', line);
					p.sendMessage(line);
				}
			}else {
				p.sendMessage(Lottery.noperms);
			}
		}
	}
