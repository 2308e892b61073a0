package me.Nick.Lottery.utils;

import org.bukkit.Bukkit;

public class version {
    public static String getVersion() {
        String allversion = Bukkit.getBukkitVersion();
        // "1.14.4-R0.1-SNAPSHOT" yields "1.14.4".
        String[] cut = allversion.split("-");
        return cut[0];
    }
    public static String getItemVersion() {
        String version1 = version.getVersion();
        // Versions other than 1.13.x and 1.14.x, including newer ones, return "old".
        if(version1.equalsIgnoreCase("1.13") || version1.equalsIgnoreCase("1.13.1") || version1.equalsIgnoreCase("1.13.2")) {
            return "1.13";
        } else if(version1.startsWith("1.14"))return "1.14";
        return "old";
    }
}
