/*
 * Builds chest menus from YAML settings and runs the actions set for clicks in them. currentInv
 * holds the name of the menu a player has open. onClick ignores players without an entry, cancels
 * the click and runs the Action set for the slot, and onClose drops the entry. GlobalTickets lists
 * the ticket holders, and any other name fills the slots listed under its Items section.
 */
package me.Nick.Lottery.gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.function.UnaryOperator;

import me.Nick.Lottery.main.Configs;
import me.Nick.Lottery.methodes.FormatString;
import me.Nick.Lottery.methodes.Tickets;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryManager implements Listener {

	public static HashMap<Player, String> currentInv = new HashMap<Player, String>();

	public static String getMainInventory() {
		return Configs.guifile.getString("MainInventory");
	}

	public static Inventory getInventory(String name, Player p) {
		if(name.equals("GlobalTickets")) {
			FileConfiguration file = Configs.globaltickfile;
			Inventory inv = Bukkit.createInventory(null, file.getInt("Size"), ChatColor.translateAlternateColorCodes('&', file.getString("Title")));
			ArrayList<String> holders = Tickets.getHolders();
			// Slot i shows holder i, up to Size; with Size 9 and 12 holders, the last 3 are left
			// out.
			for(int slot = 0; slot < holders.size() && slot < file.getInt("Size"); slot++) {
				OfflinePlayer holder = Bukkit.getOfflinePlayer(UUID.fromString(holders.get(slot)));
				inv.setItem(slot, getItem(file, "Item", s -> s.replace("%player%", holder.getName()).replace("%tickets%", String.valueOf(Tickets.getPlayerTickets(holder)))));
			}
			return inv;
		}
		FileConfiguration file = Configs.guifile;
		Inventory inv = Bukkit.createInventory(null, file.getInt(name+".Size"), ChatColor.translateAlternateColorCodes('&', file.getString(name+".Title")));
		// Each key under Items is a slot number, and a key that is not numeric makes parseInt
		// throw.
		for(String slot : file.getConfigurationSection(name+".Items").getKeys(false)) {
			inv.setItem(Integer.parseInt(slot), getItem(file, name+".Items."+slot, s -> FormatString.format(s, p)));
		}
		return inv;
	}

	static ItemStack getItem(FileConfiguration file, String path, UnaryOperator<String> values) {
		ItemStack item = new ItemStack(Material.valueOf(file.getString(path+".Material")));
		ItemMeta meta = item.getItemMeta();
		// Placeholders are filled before the & codes are translated, so inserted values can carry
		// colors too.
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', values.apply(file.getString(path+".Name"))));
		List<String> lore = new ArrayList<String>();
		for(String line : file.getStringList(path+".Lore")) {
			lore.add(ChatColor.translateAlternateColorCodes('&', values.apply(line)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		String name = currentInv.get(e.getWhoClicked());
		if(name == null) {
			return;
		}
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		// getRawSlot numbers the top menu from 0, which matches the Items keys; clicks in the
		// player's own inventory give higher slots.
		String action = Configs.guifile.getString(name+".Items."+e.getRawSlot()+".Action");
		if(action == null) {
			return;
		}
		if(action.startsWith("command:")) {
			p.performCommand(action.substring(8));
		}else if(action.startsWith("open:")) {
			// Opening a menu closes the old one, whose close event removes the entry, so the put
			// must come after the open.
			p.openInventory(getInventory(action.substring(5), p));
			currentInv.put(p, action.substring(5));
		}
	}

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		currentInv.remove(e.getPlayer());
	}
}
