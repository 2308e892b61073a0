// Bukkit stand-in, written as YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	boolean copyDefaults;
	String header;

	static Map<String, Object> tree(Object yaml) {
		Map<String, Object> map = new LinkedHashMap<>();
		if(yaml instanceof Map) for(Map.Entry<?, ?> e : ((Map<?, ?>) yaml).entrySet()) map.put(String.valueOf(e.getKey()), e.getValue() instanceof Map ? tree(e.getValue()) : e.getValue());
		return map;
	}

	public Object get(String path) {
		Object value = values;
		for(String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value != null ? value : defaults.get(path);
	}

	public void set(String path, Object value) {
		Map<String, Object> map = values;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++) {
			if(!(map.get(keys[i]) instanceof Map)) map.put(keys[i], new LinkedHashMap<>());
			map = (Map<String, Object>) map.get(keys[i]);
		}
		if(value == null) map.remove(keys[keys.length - 1]); else map.put(keys[keys.length - 1], value);
	}

	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public String getString(String path) { return get(path) != null ? get(path).toString() : null; }
	private Number number(String path) { return get(path) instanceof Number ? (Number) get(path) : 0; }
	public int getInt(String path) { return number(path).intValue(); }
	public long getLong(String path) { return number(path).longValue(); }
	public double getDouble(String path) { return number(path).doubleValue(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if(get(path) instanceof List) for(Object o : (List<?>) get(path)) list.add(String.valueOf(o));
		return list;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		// getKeys ignores deep and gives only top-level keys in this stub, unlike Bukkit, where
		// true also returns nested paths.
		return value instanceof Map ? deep -> tree(value).keySet() : null;
	}

	public FileConfigurationOptions options() { return new FileConfigurationOptions(this); }

	public void save(File file) throws IOException {
		if(copyDefaults) for(Map.Entry<String, Object> e : defaults.entrySet()) if(get(e.getKey()) == e.getValue()) set(e.getKey(), e.getValue());
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String text = new Yaml(options).dump(values);
		Files.write(file.toPath(), ((header != null ? "# " + header.replace("\n", "\n# ") + "\n" : "") + text).getBytes("UTF-8"));
	}
}
