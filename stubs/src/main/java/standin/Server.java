// Stand-in for the Minecraft server: the server side that loads the plugin and runs the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * One server with one plugin: java -jar bukkit-standin.jar PLUGIN (a jar or a folder of classes), then
 * console lines on standard input. Everything it does prints to standard output.
 */
public class Server implements PluginManager {

	public static Server current;

	/** Online players by lower-case name. */
	public final Map<String, StandinPlayer> players = new LinkedHashMap<>();
	/** The plugin's commands by name and alias. */
	public final Map<String, PluginCommand> commands = new HashMap<>();
	/** The plugin's data folder, plugins/NAME/. */
	public File dataFolder;
	private final File folder;
	private final List<Object[]> handlers = new ArrayList<>();

	public final World world = new World() {
		@Override
		public String getName() {
			return "world";
		}

		@Override
		public int getHighestBlockYAt(int x, int z) {
			// Fixed at 64 for every column, unlike a real world, which gives the top block of its
			// terrain.
			return 64;
		}
	};

	public final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}
	};

	/** Makes a server whose plugins/ folder lies in folder. */
	public Server(File folder) {
		this.folder = folder;
		current = this;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File(".")).load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.line(line);
		}
	}

	/** Reads the plugin's plugin.yml, makes its data folder, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public Server load(File source) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {source.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		dataFolder = new File(folder, "plugins/" + description.get("name"));
		dataFolder.mkdirs();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		declared.forEach((name, properties) -> {
			PluginCommand command = new PluginCommand(name);
			commands.put(name, command);
			if (properties != null && properties.get("aliases") != null) {
				((List<String>) properties.get("aliases")).forEach(alias -> commands.put(alias, command));
			}
		});
		Class<?> main = loader.loadClass((String) description.get("main"));
		JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
		guard(() -> plugin.onEnable());
		return this;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] {listener, method});
			}
		}
		// The plugin argument is not used, and handlers of all listeners share one list sorted by
		// priority.
		handlers.sort(Comparator.comparing(handler -> ((Method) handler[1]).getAnnotation(EventHandler.class).priority()));
	}

	/** Runs the handlers of an event by priority. */
	public <T extends Event> T call(T event) {
		// Each handler's ignoreCancelled flag is not checked here; Bukkit skips such handlers once
		// the event is cancelled.
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				guard(() -> method.invoke(handler[0], event));
			}
		}
		return event;
	}

	private interface Action {
		void run() throws Exception;
	}

	/** Prints what the plugin threw, as a real server does, and goes on. */
	private static void guard(Action action) {
		try {
			action.run();
		} catch (Exception e) {
			Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
			System.out.println("! the plugin threw " + cause);
			cause.printStackTrace();
		}
	}

	public int broadcast(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
		return players.size();
	}

	/** Runs a command line, without its slash, for the sender. */
	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String label = words[0];
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = commands.get(label.toLowerCase());
		if (command != null) {
			// A command with no executor does nothing here; in Bukkit it falls back to the owning
			// plugin's own onCommand.
			if (command.getExecutor() != null) {
				// As on a real server, a command that returns false sends its usage, "/" and its label.
				guard(() -> {
					if (!command.getExecutor().onCommand(sender, command, label, args)) {
						sender.sendMessage("/" + label);
					}
				});
			}
		} else if (label.equals("difficulty") && args.length == 1 && args[0].matches("[0-3]")) {
			System.out.println("* difficulty " + args[0]);
		} else {
			sender.sendMessage("Unknown command");
			return false;
		}
		return true;
	}

	/** One console line: see README.md. */
	public void line(String line) {
		line = line.trim();
		String[] words = line.split(" +");
		StandinPlayer typing = players.get(words[0].toLowerCase());
		if (words[0].startsWith("/")) {
			dispatch(console, line.substring(1));
			return;
		}
		StandinPlayer player = words.length > 1 ? players.get(words[1].toLowerCase()) : null;
		if (words[0].equals("join") && words.length > 1 && player == null) {
			player = new StandinPlayer(words[1], words.length > 2 && words[2].equals("op"));
			players.put(words[1].toLowerCase(), player);
			String message = call(new PlayerJoinEvent(player, "§e" + words[1] + " joined the game")).getJoinMessage();
			if (message != null) {
				broadcast(message);
			}
		} else if (words[0].equals("quit") && player != null) {
			String message = call(new PlayerQuitEvent(player, "§e" + words[1] + " left the game")).getQuitMessage();
			players.remove(words[1].toLowerCase());
			if (message != null) {
				broadcast(message);
			}
		} else if (words[0].equals("click") && player != null && words.length > 2) {
			click(player, Integer.parseInt(words[2]));
		} else if (words[0].equals("damage") && player != null) {
			print(call(new EntityDamageEvent(player)), "damage to " + words[1]);
		} else if (words[0].equals("ping")) {
			System.out.println("* MOTD: " + call(new ServerListPingEvent("A Minecraft Server")).getMotd());
		} else if (typing != null && words.length > 1 && words[1].startsWith("/")) {
			dispatch(typing, line.substring(words[0].length()).trim().substring(1));
		} else if (!line.isEmpty()) {
			System.out.println("? not understood (is the player online?): " + line);
		}
	}

	/** A click on a raw slot: the open window's slots first, then the player's own 36. */
	private void click(StandinPlayer player, int rawSlot) {
		if (player.window == null || rawSlot < 0 || rawSlot >= player.window.getSize() + 36) {
			System.out.println("? no window open, or no such slot");
			return;
		}
		boolean top = rawSlot < player.window.getSize();
		int slot = top ? rawSlot : rawSlot - player.window.getSize();
		print(call(new InventoryClickEvent(player, player.window, top ? player.window : player.getInventory(), slot, rawSlot)), "click");
	}

	private static void print(Cancellable event, String what) {
		System.out.println("* " + what + (event.isCancelled() ? " cancelled" : " not cancelled"));
	}
}
