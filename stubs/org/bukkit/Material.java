// Bukkit stand-in.
package org.bukkit;

/**
 * Only five constants, far fewer than Bukkit's full Material list.
 */
public enum Material { OAK_SIGN, SIGN, PAPER, PLAYER_HEAD, SKULL_ITEM }
