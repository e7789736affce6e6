/*
 * Runs the plug-in on the stub server: before each test the plugins/LobbyItem folder is wiped,
 * standard output goes into out, and a new Server enables the plug-in. Tests then feed console
 * lines to Server.line and check written files, inventory slots, the player's location and printed
 * text, mostly as substrings of out.
 */
package me.brack.li;

import static me.brack.li.filemanage.Utility.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Comparator;

import org.bukkit.Server;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Before;
import org.junit.Test;

// TpBow fissa la cartella al primo uso: ogni test la svuota
public class LobbyItemTest {
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Must equal plugins/<name> from plugin.yml, since Server puts the data folder there.
	 */
	final File folder = new File("plugins/LobbyItem");
	Server server;

	@Before
	public void start() throws Exception {
		if (folder.exists()) {
			// Reverse order lists each entry before the folder holding it, so each directory is
			// already empty when it is deleted.
			Files.walk(folder.toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
		}
		// Redirected before restart so the enable line is captured; autoflush sends each println
		// to out at once.
		System.setOut(new PrintStream(out, true));
		restart();
	}

	void restart() throws Exception {
		server = new Server(getClass().getClassLoader());
	}

	String read(String file) throws IOException {
		return new String(Files.readAllBytes(new File(folder, file).toPath()));
	}

	void write(String file, String text) throws IOException {
		Files.write(new File(folder, file).toPath(), text.getBytes());
	}

	@Test
	public void enableWritesTheFilesAndDisablePrints() throws Exception {
		Main.plugin.onDisable();
		assertEquals("LobbyItem Enable\nLobbyItem Disable\n", out.toString());
		assertTrue(read("config.yml").contains("Items") && read("Items/PvPSword.yml").contains("Spada"));
		assertEquals("§5Arco Teletrasportatore", CL("Name"));
	}

	@Test
	public void aMissingItemFileIsWrittenAgainTheOtherKept() throws Exception {
		// Deleting one item file and editing the other shows that enable writes back only the
		// missing one and leaves the edited one as it is.
		new File(folder, "Items/TpBow.yml").delete();
		write("Items/PvPSword.yml", "slot: 7\n");
		restart();
		assertTrue(read("Items/TpBow.yml").contains("Sound") && read("Items/PvPSword.yml").equals("slot: 7\n"));
	}

	@Test
	public void joinGivesWhatIsMissingAndQuitClearsTheList() {
		PlayerInventory inv = server.line("join Steve").getInventory();
		assertEquals("[BOW, 1, [§5Arco Teletrasportatore, [§7Tira una freccia per teletrasportarti], [HIDE_ENCHANTS], unbreakable], {ARROW_INFINITE=1}]", inv.getItem(0).toString());
		assertEquals("[ARROW, 1, [null, null, [], ], {}]", inv.getItem(9).toString());
		assertTrue(Main.plugin.list.contains("TpBow.yml"));
		// Ha arco e freccia altrove: niente
		inv.setItem(20, inv.getItem(9));
		// With the arrow moved to slot 20, join sees both bow and arrow present and adds nothing.
		inv.setItem(9, null);
		server.line("join Steve");
		assertNull(inv.getItem(9));
		// Senza freccia: li riceve
		inv.setItem(20, null);
		server.line("join Steve");
		assertNotNull(inv.getItem(9));
		server.line("quit Steve");
		assertTrue(Main.plugin.list.isEmpty());
	}

	@Test
	public void joinCreatesAnEmptyFileForANewNameInConfig() throws Exception {
		// Appending works because config.yml ends with the Items list; restart makes a new plug-in
		// that reads the edited file.
		write("config.yml", read("config.yml") + "- Extra\n");
		restart();
		server.line("join Steve");
		assertEquals("", read("Items/Extra.yml"));
	}

	@Test
	public void bowTeleportsOnlyWhenHeld() {
		server.line("join Steve");
		// From Steve at 0 64 0 the arrow's yaw is atan2(-10, 5) ≈ -63.4, yet the expected yaw and
		// pitch stay 0.0, so the teleport keeps the player's own facing.
		String there = "10.0 60.0 5.0 yaw 0.0 pitch 0.0";
		assertEquals(there, server.line("shoot Steve 10 60 5").getLocation().toString());
		assertTrue(out.toString().contains("hears ENDERMAN_TELEPORT at " + there + "\nto Steve: §aSei stato teletrasportato!"));
		// Spada, mano vuota, freccia, scheletro: niente
		for (String slot : new String[] { "4", "5", "9" }) {
			server.line("hold Steve " + slot);
			assertEquals(there, server.line("shoot Steve 1 2 3").getLocation().toString());
		}
		// A shooter that is not a player, with a null location, must cause no exception, because
		// the stub would print any exception to out.
		server.getPluginManager().callEvent(new ProjectileHitEvent(new Projectile(new Object(), null)));
		assertFalse(out.toString().contains("Exception"));
	}

	@Test
	public void noSoundNorMessageWhenOff() throws Exception {
		write("Items/TpBow.yml", read("Items/TpBow.yml").replace("Sound: true", "Sound: false").replace("tpmess: true", "tpmess: false"));
		server.line("join Steve");
		server.line("shoot Steve 10 60 5");
		assertFalse(out.toString().contains("hears") || out.toString().contains("to Steve"));
	}

	@Test
	public void droppedBowAndArrowComeBackOtherItemsDrop() {
		PlayerInventory inv = server.line("join Steve").getInventory();
		String bow = inv.getItem(0).toString(), arrow = inv.getItem(9).toString();
		server.line("drop Steve 0");
		server.line("drop Steve 9");
		server.line("drop Steve 4");
		// Concatenation prints an empty slot as null: bow and arrow come back after drop cleared
		// their slots, while the sword in slot 4 stays gone.
		assertEquals(bow + arrow + null, "" + inv.getItem(0) + inv.getItem(9) + inv.getItem(4));
	}

	@Test
	public void hitGoesThroughOnlyWhenBothHoldTheSword() {
		server.line("join Steve");
		assertEquals(PvPSword.Sword(), server.line("join Alex").getInventory().getItem(4));
		server.line("hold Steve 4");
		server.line("hold Alex 4");
		server.line("hit Steve Alex");
		server.line("hold Alex 0");
		server.line("hit Steve Alex");
		// (?s) lets .* span lines, and the order in the pattern checks that the first hit went
		// through before the second was cancelled.
		assertTrue(out.toString().matches("(?s).*hit went through.*hit cancelled.*"));
	}

	@Test
	public void utility() throws Exception {
		assertEquals("it", locale());
		assertEquals("&8[&6LobbyItem&8]", Config("prefix"));
		write("t.yml", "msg: '<prefix> &aCiao'\nBoolPrefix: true\n");
		Main.plugin.getCustomConfig().load(new File(folder, "t.yml"));
		assertEquals("§8[§6LobbyItem§8] §aCiao", Lang("msg"));
		// Without BoolPrefix, Prefix() is null and <prefix> becomes empty, leaving the leading
		// space before the colour code.
		write("t.yml", "msg: '<prefix> &aCiao'\n");
		Main.plugin.getCustomConfig().load(new File(folder, "t.yml"));
		assertNull(Prefix());
		assertEquals(" §aCiao", Lang("msg"));
	}
}
