// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

import standin.ConsoleServer;

public abstract class JavaPlugin implements Plugin {
	private FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return ConsoleServer.dataFolder; }
	public PluginCommand getCommand(String name) { return ConsoleServer.commands.get(name); }

	public FileConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}

	/**
	 * Unlike Bukkit, no defaults from the jar's config.yml are attached.
	 */
	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml")); }

	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveResource(String resourcePath, boolean replace) {
		// Parent folders are not created here, unlike Bukkit's saveResource.
		File file = new File(getDataFolder(), resourcePath);
		if(file.exists() && !replace) return;
		try {
			Files.copy(getClass().getClassLoader().getResourceAsStream(resourcePath), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
