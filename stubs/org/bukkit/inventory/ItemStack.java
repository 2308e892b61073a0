// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private ItemMeta meta = new ItemMeta() {
		private String name;
		private List<String> lore;

		public String getDisplayName() { return name; }
		public void setDisplayName(String name) { this.name = name; }
		public List<String> getLore() { return lore; }
		public void setLore(List<String> lore) { this.lore = lore; }
	};

	public ItemStack(Material type) {}
	/**
	 * Gives the live meta, not a copy as Bukkit does.
	 */
	public ItemMeta getItemMeta() { return meta; }

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}
}
