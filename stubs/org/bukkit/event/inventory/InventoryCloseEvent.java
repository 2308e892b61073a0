// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryCloseEvent {
	private final HumanEntity player;

	/**
	 * Bukkit's constructor takes an InventoryView instead.
	 */
	public InventoryCloseEvent(HumanEntity player) { this.player = player; }
	public final HumanEntity getPlayer() { return player; }
}
