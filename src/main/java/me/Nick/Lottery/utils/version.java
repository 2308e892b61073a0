/*
 * Reads the server's Bukkit version string and maps it to a release family label.
 */
package me.Nick.Lottery.utils;

import org.bukkit.Bukkit;

public class version {
    public static String getVersion() {
        String allversion = Bukkit.getBukkitVersion();
        // Keeps the text before the first hyphen, so "1.14.4-R0.1-SNAPSHOT" yields "1.14.4".
        String[] cut = allversion.split("-");
        return cut[0];
    }
    public static String getItemVersion() {
        String bukkitversion = version.getVersion();
        // Any version that is not a 1.13 release or a 1.14.x release returns "old", including
        // later versions such as "1.15".
        if(bukkitversion.equalsIgnoreCase("1.13") || bukkitversion.equalsIgnoreCase("1.13.1") || bukkitversion.equalsIgnoreCase("1.13.2")) {
            return "1.13";
        } else if(bukkitversion.startsWith("1.14"))return "1.14";
        return "old";
    }
}
