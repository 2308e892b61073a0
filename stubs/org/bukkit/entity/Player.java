// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * Declares only a few of Bukkit's Player methods.
 */
public interface Player extends HumanEntity, OfflinePlayer, CommandSender {
	boolean performCommand(String command);
	World getWorld();
	InventoryView openInventory(Inventory inventory);
}
