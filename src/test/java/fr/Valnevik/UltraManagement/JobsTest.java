/*
 * Each test gets a fresh Server, loaded from target/classes inside a temporary folder with Admin
 * and Bob already joined. It then feeds that server console lines and checks the printed output.
 * Lines shaped [name] text are what that player received, [console] is the console, and lines
 * starting with * record an action on the world or a player. has checks for pieces among other
 * output, while assertEquals is used where nothing else may be printed, such as a usage line
 * alone.
 */
package fr.Valnevik.UltraManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Server;

/**
 * Each job of the plugin, run in the stand-in server as a server owner runs it: console lines in,
 * printed lines out. Admin is op, Bob has no permission.
 */
public class JobsTest {

	/**
	 * A new root per test, so a config.yml written by one test never reaches the next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Server server;
	/**
	 * Output printed while the plugin loaded, checked by the first test for the enable line.
	 */
	private String started;

	/**
	 * Unlike Runnable, a body here may throw checked exceptions, which capture passes on after
	 * restoring the console.
	 */
	private interface Action {
		void run() throws Exception;
	}

	private static String capture(Action action) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is on, and UTF-8 is used on both ends so § comes back intact for the expected
		// texts.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			action.run();
		} finally {
			// Restored in finally, so a failing action still leaves later output on the real
			// console.
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	/** Starts the plugin from target/classes; edits are pairs of config.yml text to replace. */
	private void start(String... edits) throws Exception {
		File data = new File(folder.getRoot(), "plugins/UltraManagement");
		// Without edits nothing is written here, and
		// startWritesConfigAndGivesEveryCommandItsExecutor checks that a config.yml exists after
		// loading anyway.
		if (edits.length > 0) {
			String config = new String(Files.readAllBytes(new File("target/classes/config.yml").toPath()), StandardCharsets.UTF_8);
			for (int i = 0; i < edits.length; i += 2) {
				// String.replace changes every match, and pairs apply in order, so a later pair
				// sees earlier changes; an odd count of edits makes edits[i + 1] throw.
				config = config.replace(edits[i], edits[i + 1]);
			}
			data.mkdirs();
			Files.write(new File(data, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		// server is set inside the lambda, so the load's output lands in started and not in the
		// first send.
		started = capture(() -> server = new Server(folder.getRoot()).load(new File("target/classes")));
		// Admin joins as op and Bob without; every test starts with both online.
		send("join Admin op", "join Bob");
	}

	private String send(String... lines) throws Exception {
		return capture(() -> {
			for (String line : lines) {
				server.line(line);
			}
		});
	}

	private static void has(String out, String... parts) {
		for (String part : parts) {
			// The failure message holds the whole output, so a mismatch shows what was printed.
			assertTrue("missing: " + part + "\nin:\n" + out, out.contains(part));
		}
	}

	@Before
	public void startServer() throws Exception {
		// Runs before each test; togglesOffLeaveTheirJobsOut calls start again, replacing server
		// with a new one over the same folder.
		start();
	}

	@Test
	public void startWritesConfigAndGivesEveryCommandItsExecutor() throws Exception {
		has(started, "UltraManagement as been enable");
		assertTrue(new File(folder.getRoot(), "plugins/UltraManagement/config.yml").isFile());
		assertEquals(18, server.commands.size());
		for (PluginCommand command : server.commands.values()) {
			assertNotNull(command.getName(), command.getExecutor());
		}
	}

	@Test
	public void helpReachesOnlyPlayersWithThePermission() throws Exception {
		has(send("Admin /ultramanagement"), "[Admin] §e/ultragui §7- Gui Management");
		has(send("Bob /ultramanagement"), "[Bob] §cYou don't have the permission !");
		has(send("/ultramanagement"), "[console] Just a player to use that command !");
	}

	@Test
	public void gameModeForSelfForNameAndWithoutMode() throws Exception {
		has(send("Admin /gm c"), "* Admin game mode CREATIVE", "[Admin] §aYou are now in creative");
		has(send("Admin /gamemode 0 Bob"), "* Bob game mode SURVIVAL", "[Admin] §eBob §ais now in survival",
				"[Bob] §eAdmin §aput you in survival");
		has(send("Admin /gm"), "[Admin] §cUse /gm <s|c|a|spec> [player]");
		// assertEquals here proves that an offline name yields only the usage and no game-mode
		// change.
		assertEquals("[Admin] §cUse /gm <s|c|a|spec> [player]\n", send("Admin /gm c Ghost"));
	}

	/** Another plugin's protection, cancelling all damage before UltraManagement sees it. */
	public static class Protection implements Listener {
		/**
		 * LOWEST runs before listeners of any higher priority.
		 */
		@EventHandler(priority = EventPriority.LOWEST)
		public void onEntityDamage(EntityDamageEvent e) {
			e.setCancelled(true);
		}
	}

	@Test
	public void godCancelsDamageUntilTurnedOff() throws Exception {
		has(send("Admin /god", "damage Admin"), "* Admin flight allowed true", "[Admin] §aGod mode enabled", "* damage to Admin cancelled");
		has(send("Admin /god", "damage Admin"), "* Admin flight allowed false", "[Admin] §cGod mode disabled",
				"* damage to Admin not cancelled");
		has(send("damage Bob"), "* damage to Bob not cancelled");
		// Registered with no plugin. Afterwards, damage to Bob, who is not in god mode, stays
		// cancelled, so the plugin does not undo a cancel it did not make.
		server.registerEvents(new Protection(), null);
		has(send("damage Bob"), "* damage to Bob cancelled");
	}

	@Test
	public void flyTogglesForSelfAndName() throws Exception {
		has(send("Admin /fly"), "* Admin flying true", "[Admin] §aFly enabled");
		has(send("Admin /fly"), "* Admin flying false", "[Admin] §cFly disabled");
		has(send("Admin /fly Bob"), "* Bob flying true", "[Admin] §aFly enabled for §eBob", "[Bob] §eAdmin §aenabled your fly");
		has(send("Admin /fly Bob"), "* Bob flying false", "[Admin] §cFly disabled for §eBob", "[Bob] §eAdmin §cdisabled your fly");
		// [Admin] /fly is the usage line, and it is the only output for an offline name.
		assertEquals("[Admin] /fly\n", send("Admin /fly Ghost"));
	}

	@Test
	public void vanishHidesThenShowsForSelfAndName() throws Exception {
		has(send("Admin /vanish"), "* Admin hidden from Bob", "[Admin] §aYou are now invisible");
		has(send("Admin /vanish"), "* Admin shown to Bob", "[Admin] §cYou are now visible");
		has(send("Admin /vanish Bob"), "* Bob hidden from Admin", "[Bob] §eAdmin §amade you invisible");
		has(send("Admin /vanish Bob"), "* Bob shown to Admin", "[Admin] §eBob §cis now visible");
		assertEquals("[Admin] /vanish\n", send("Admin /vanish Ghost"));
	}

	@Test
	public void broadcastReachesEveryPlayer() throws Exception {
		has(send("Admin /broadcast hello all"), "[Admin] §6[Broadcast] §fhello all", "[Bob] §6[Broadcast] §fhello all");
		has(send("Admin /broadcast"), "[Admin] §cUse /broadcast <message>");
		String out = send("Bob /broadcast hello");
		has(out, "[Bob] §cYou don't have the permission !");
		assertFalse(out.contains("[Broadcast]"));
	}

	@Test
	public void healAndFeedForSelfAndName() throws Exception {
		has(send("Admin /heal"), "* Admin health 20.0", "[Admin] §aYou have been healed");
		has(send("Admin /heal Bob"), "* Bob health 20.0", "[Admin] §eBob §ahas been healed", "[Bob] §eAdmin §ahealed you");
		has(send("Admin /feed"), "* Admin food level 20", "[Admin] §aYou have been fed");
		has(send("Admin /feed Bob"), "* Bob food level 20", "[Bob] §eAdmin §afed you");
		has(send("Bob /heal"), "[Bob] §cYou don't have the permission !");
		assertEquals("[Admin] /heal\n", send("Admin /heal Ghost"));
	}

	@Test
	public void suicideKills() throws Exception {
		has(send("Admin /suicide"), "* Admin health 0.0, dies", "[Admin] §cYou killed yourself");
	}

	@Test
	public void invseeOpensTheInventoryOfName() throws Exception {
		has(send("Admin /invsee Bob"), "* Admin opened window 'Inventory' of 36 slots");
		// Both a missing name and an offline name give the usage, with nothing else between the
		// two lines.
		has(send("Admin /invsee", "Admin /invsee Ghost"), "[Admin] §cUse /invsee <player>\n[Admin] §cUse /invsee <player>\n");
	}

	@Test
	public void randomTeleportLandsOnTheHighestBlock() throws Exception {
		String out = send("Admin /tpcoordrandom", "Admin /tpcoordrandom Bob");
		// (?s) lets .* cross lines. The teleport prints doubles such as 12.0 while the reply has
		// integers; y must be 64, and the reply must follow the teleport line directly.
		assertTrue(out, out.matches("(?s).*\\* Admin teleported to world -?\\d+\\.0 64\\.0 -?\\d+\\.0\n"
				+ "\\[Admin\\] §aYou have been teleported to §e-?\\d+ 64 -?\\d+\n.*"));
		has(out, "* Bob teleported to world", "[Bob] §eAdmin §ateleported you to §e");
	}

	@Test
	public void whitelistOnOffOrIncorrect() throws Exception {
		has(send("Admin /whitelist on"), "* whitelist on", "[Admin] §aThe whitelist is on");
		has(send("Admin /wl off"), "* whitelist off", "[Admin] §cThe whitelist is off");
		String out = send("Admin /wl maybe");
		has(out, "[Admin] §cUse /whitelist <on|off>");
		assertFalse(out.contains("* whitelist"));
	}

	@Test
	public void clearChatPushesEveryChatAway() throws Exception {
		String out = send("Admin /clearchat");
		for (String name : new String[] {"Admin", "Bob"}) {
			// With limit -1, split keeps trailing empty pieces, so pieces minus one counts the
			// blank lines: "x[Bob] \n[Bob] \n" splits into "x", "" and "", three pieces for two
			// matches.
			assertEquals(100, out.split("\\[" + name + "\\] \n", -1).length - 1);
			has(out, "[" + name + "] §7The chat has been cleared by §eAdmin");
		}
	}

	@Test
	public void privateMessageToNameWithACopy() throws Exception {
		has(send("Admin /message Bob hi there"), "[Bob] §7[§eAdmin §7-> me] §fhi there", "[Admin] §7[me -> §eBob§7] §fhi there");
		has(send("Admin /message Bob", "Admin /message Ghost hi"), "[Admin] §cUse /message <player> <message>\n[Admin] §cUse /message <player> <message>\n");
	}

	@Test
	public void meDoesNothing() throws Exception {
		// The usage line is the whole output, so /me sends nothing of its own.
		assertEquals("[Admin] /me\n", send("Admin /me waves"));
	}

	@Test
	public void menusOpenEachOtherAndTheirButtonsAct() throws Exception {
		String out = send("Admin /ultragui");
		has(out, "* Admin opened window '§6UltraManagement' of 27 slots", "slot 12: SKULL_ITEM:3 name '§ePlayer Management'", "owner Admin");
		// Each click line presses a slot of the window Admin has open; the menus from both clicks
		// are checked in the one output.
		out = send("click Admin 12", "click Admin 10");
		has(out, "slot 15: BREAD:0 name '§eFeed' lore [§7Feed yourself]", "slot 1: LEATHER_HELMET:0 name '§4Gamemode 0'");
		// The game-mode menu's gold helmet sets creative, and nothing of the menus that hold helmets too.
		out = send("click Admin 3");
		assertEquals("* Admin game mode CREATIVE\n* click cancelled\n", out);
		has(send("Admin /ultragui", "click Admin 14", "click Admin 10", "click Admin 7"), "slot 12: BEACON:0 name '§eOnline players' x2",
				"* difficulty 3\n* click cancelled");
		has(send("Admin /ultragui", "click Admin 14", "click Admin 11", "click Admin 3"), "* whitelist on");
		has(send("Admin /ultragui", "click Admin 12", "click Admin 11", "click Admin 12"), "* Admin flying true", "§aGod mode enabled");
	}

	@Test
	public void menuClicksOnPanesEmptySlotsOrBelowDoNothingButAreCancelled() throws Exception {
		send("Admin /ultragui", "click Admin 12");
		// Slot 0 does nothing but is cancelled. Slot 30 lies past the menu's slots, so
		// EventClickInventory cancels it without handing it to the menu.
		assertEquals("* click cancelled\n", send("click Admin 0"));
		assertEquals("* click cancelled\n", send("click Admin 30"));
		send("Admin /invsee Bob");
		// The invsee window is not the menu Admin last opened, so its clicks are left alone.
		assertEquals("* click not cancelled\n", send("click Admin 3"));
	}

	@Test
	public void joinAndLeaveMessagesAndSpawn() throws Exception {
		// A new player gets the welcome, is sent to 0 65 0, and the others see the join line.
		has(send("join Carl"), "[Carl] §6Welcome on the server §eCarl §6!", "* Carl teleported to world 0.0 65.0 0.0", "[Admin] §7[§a+§7] §eCarl");
		has(send("quit Carl"), "[Admin] §7[§c-§7] §eCarl");
	}

	@Test
	public void motdOnPing() throws Exception {
		assertEquals("* MOTD: A server managed by UltraManagement\n", send("ping"));
	}

	@Test
	public void togglesOffLeaveTheirJobsOut() throws Exception {
		// Each pair turns one enable from true to false; the text around it, such as the section
		// name or the indent before world, picks which match changes.
		start("join/leave: true", "join/leave: false", "motd:\n    enable: true", "motd:\n    enable: false",
				"broadcast:\n    enable: true", "broadcast:\n    enable: false", "suicide:\n    enable: true", "suicide:\n    enable: false",
				"PM:\n    enable: true", "PM:\n    enable: false", "fly:\n    enable: true", "fly:\n    enable: false",
				"enable: true\n  world", "enable: false\n  world");
		String out = send("join Carl", "Admin /broadcast hi", "Admin /suicide", "Admin /message Bob hi", "ping");
		// With the toggles off, the default join message and the default MOTD come through
		// instead.
		has(out, "[Carl] §6Welcome on the server", "[Admin] §eCarl joined the game", "* MOTD: A Minecraft Server");
		assertFalse(out, out.contains("teleported") || out.contains("Broadcast") || out.contains("health") || out.contains("[Bob] §7"));
		// The menus still answer clicks, with the fly button's slot left empty.
		out = send("Admin /ultragui", "click Admin 12");
		assertFalse(out.contains("FEATHER"));
		// The empty fly slot is only cancelled.
		assertEquals("* click cancelled\n", send("click Admin 11"));
		// Other buttons of the same menus still work.
		has(send("click Admin 10", "click Admin 1"), "* Admin game mode SURVIVAL\n* click cancelled\n");
	}
}
