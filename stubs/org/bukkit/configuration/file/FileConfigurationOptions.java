// Bukkit stand-in.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private final FileConfiguration config;

	FileConfigurationOptions(FileConfiguration config) { this.config = config; }

	public FileConfigurationOptions copyDefaults(boolean value) {
		config.copyDefaults = value;
		return this;
	}

	public FileConfigurationOptions header(String value) {
		config.header = value;
		return this;
	}

	/**
	 * Ignores value; Bukkit stores the flag.
	 */
	public FileConfigurationOptions copyHeader(boolean value) { return this; }
}
