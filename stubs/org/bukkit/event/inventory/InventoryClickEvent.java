// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryClickEvent {
	private final HumanEntity whoClicked;
	private final int rawSlot;
	private boolean cancelled;

	/**
	 * Bukkit's constructor also needs view, slot type, click and action.
	 */
	public InventoryClickEvent(HumanEntity whoClicked, int rawSlot) {
		this.whoClicked = whoClicked;
		this.rawSlot = rawSlot;
	}

	public final HumanEntity getWhoClicked() { return whoClicked; }
	public int getRawSlot() { return rawSlot; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
