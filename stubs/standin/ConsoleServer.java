// Stand-in for the Minecraft server: loads the plug-in of plugin.yml, serves Vault's economy and PlaceholderAPI, runs console lines.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements ConsoleCommandSender, Plugin, PluginManager, ServicesManager, Economy {
	public static final ConsoleServer server = new ConsoleServer();
	public static PrintStream out = System.out;
	public static File dataFolder;
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	public static final Map<String, Person> players = new HashMap<>();
	public static final Map<String, PlaceholderExpansion> expansions = new HashMap<>();
	static final Map<String, Object> permissions = new HashMap<>();
	static final Map<String, Double> balances = new HashMap<>();
	static final List<Listener> listeners = new ArrayList<>();
	static final List<Task> tasks = new ArrayList<>();
	static long tick;

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null; ) {
			try {
				line(line);
			} catch (RuntimeException e) {
				e.printStackTrace(out);
			}
		}
		plugin.onDisable();
	}

	public static JavaPlugin start() throws Exception {
		Map<String, Object> yml = new Yaml().load(ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		dataFolder = new File("plugins", (String) yml.get("name"));
		((Map<String, Map<String, Object>>) yml.get("permissions")).forEach((name, p) -> permissions.put(name.toLowerCase(), p.get("default")));
		((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, c) -> {
			PluginCommand command = new PluginCommand(name, (String) c.get("usage"));
			commands.put(name, command);
			for(Object alias : (List<Object>) c.get("aliases")) commands.put((String) alias, command);
		});
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void line(String line) {
		String[] w = line.trim().split(" +", 3);
		Person p = players.get(w.length > 1 ? w[1] : "");
		switch(w[0]) {
		case "": return;
		case "join":
			p = players.computeIfAbsent(w[1], Person::new);
			balances.putIfAbsent(w[1], w.length > 2 ? Double.parseDouble(w[2]) : 1000);
			p.online = true;
			p.world = "world";
			fire(new PlayerJoinEvent(p));
			break;
		case "quit": p.close(); p.online = false; break;
		case "op": p.op = true; break;
		case "world": p.world = w[2]; break;
		case "close": p.close(); break;
		case "money": out.println(w[1] + " has " + balances.get(w[1])); break;
		case "wait":
			for(long i = Long.parseLong(w[1]) * 20; i > 0; i--) {
				tick++;
				runTasks();
			}
			break;
		case "click":
			Menu menu = p.menu;
			int slot = Integer.parseInt(w[2]);
			if(menu == null) break;
			InventoryClickEvent click = new InventoryClickEvent(p, slot);
			fire(click);
			if(!click.isCancelled() && menu.items[slot] != null) {
				out.println(p.name + " took " + slot);
				menu.items[slot] = null;
			}
			break;
		case "papi":
			String[] parts = w[2].split("%", -1);
			for(int i = 1; i < parts.length - 1; i += 2) {
				String[] id = parts[i].split("_", 2);
				PlaceholderExpansion expansion = expansions.get(id[0]);
				String value = expansion == null || id.length < 2 ? null : expansion.onPlaceholderRequest(p, id[1]);
				parts[i] = value == null ? "%" + parts[i] + "%" : value;
			}
			out.println(ChatColor.stripColor(String.join("", parts)));
			break;
		default:
			if(w[0].startsWith("/")) dispatch(server, line.trim().substring(1));
			else players.get(w[0]).performCommand(line.trim().split(" +", 2)[1].substring(1));
		}
		runTasks();
	}

	public static boolean dispatch(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		PluginCommand command = commands.get(args[0].toLowerCase());
		if(command == null) out.println((sender == server ? "console" : sender.getName()) + " ran: " + commandLine);
		else if(!command.getExecutor().onCommand(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length))) sender.sendMessage(command.getUsage().replace("<command>", args[0]));
		return command != null;
	}

	public static BukkitTask schedule(Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.runnable = runnable;
		task.next = tick + delay;
		task.period = period;
		tasks.add(task);
		return task;
	}

	static void runTasks() {
		for(Task task : new ArrayList<>(tasks)) {
			if(!tasks.contains(task) || task.next > tick) continue;
			if(task.period > 0) task.next += task.period; else tasks.remove(task);
			task.runnable.run();
		}
	}

	static void fire(Object event) {
		// Only public methods are scanned, on every event, in registration order; Bukkit also
		// registers handlers declared private in the listener's class and orders calls by
		// priority.
		for(Listener listener : listeners) for(Method method : listener.getClass().getMethods()) {
			if(!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				method.invoke(listener, event);
			} catch (ReflectiveOperationException e) {
				// A handler's exception stops the remaining handlers and reaches the caller, where
				// Bukkit logs it and goes on.
				throw new RuntimeException(e);
			}
		}
	}

	public void sendMessage(String message) { out.println("console < " + ChatColor.stripColor(message)); }
	public boolean hasPermission(String name) { return true; }
	public String getName() { return "CONSOLE"; }
	/**
	 * Only Vault and PlaceholderAPI are found, both as this server; any other name, the loaded
	 * plug-in's own included, gives null, while Bukkit returns whichever plug-in is loaded under
	 * that name.
	 */
	public Plugin getPlugin(String name) { return name.equals("Vault") || name.equals("PlaceholderAPI") ? this : null; }
	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return service == Economy.class ? new RegisteredServiceProvider<>(service.cast(this)) : null;
	}

	public boolean has(OfflinePlayer player, double amount) { return balances.getOrDefault(player.getName(), 0.0) >= amount; }
	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) { return depositPlayer(player.getName(), -amount); }
	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) { return depositPlayer(player.getName(), amount); }

	public EconomyResponse depositPlayer(String playerName, double amount) {
		balances.merge(playerName, amount, Double::sum);
		return new EconomyResponse();
	}

	static class Task implements BukkitTask {
		Runnable runnable;
		long next, period;

		public void cancel() { tasks.remove(this); }
	}

	public static class Menu implements Inventory {
		final String title;
		final ItemStack[] items;

		public Menu(int size, String title) {
			this.title = title;
			items = new ItemStack[size];
		}

		public void setItem(int index, ItemStack item) { items[index] = item; }
	}

	public static class Person implements Player {
		final String name;
		boolean online, op;
		String world;
		Menu menu;

		Person(String name) { this.name = name; }
		public String getName() { return name; }
		public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
		public Player getPlayer() { return online ? this : null; }
		public void sendMessage(String message) { out.println(name + " < " + ChatColor.stripColor(message)); }
		/**
		 * Ops pass every check and others only those declared with default true; in Bukkit ops are
		 * refused permissions defaulting to false, and non-ops get those defaulting to notop.
		 */
		public boolean hasPermission(String name) { return op || Boolean.TRUE.equals(permissions.get(name.toLowerCase())); }
		public boolean performCommand(String command) { return dispatch(this, command); }
		public World getWorld() { return () -> world; }

		public InventoryView openInventory(Inventory inventory) {
			close();
			menu = (Menu) inventory;
			out.println(name + " sees " + ChatColor.stripColor(menu.title));
			for(int i = 0; i < menu.items.length; i++) {
				ItemMeta meta = menu.items[i] == null ? null : menu.items[i].getItemMeta();
				if(meta != null) out.println("  " + i + " " + ChatColor.stripColor(meta.getDisplayName() + " " + meta.getLore()));
			}
			// Bukkit returns the opened view; here the result is always null.
			return null;
		}

		void close() {
			if(menu == null) return;
			menu = null;
			fire(new InventoryCloseEvent(this));
		}
	}
}
