/*
 * Tests the summoning bell on the stub game: start-up registration and config loading, marking the
 * held stack when rung, and inventory ticks that widen a search and pull raiders of a raid to the
 * player. The tests share one server world, a player at 0, 64, 0 holding the stack in the main
 * hand, the static Config fields and the config file on disk.
 */
package org.hp.hook_bell;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.junit.Before;
import org.junit.Test;

public class Hook_bellTest {
	private static final Path FILE = Path.of("config", "hook_bell-common.toml");

	/**
	 * false marks the server side, since ringing on a client world leaves the stack untouched.
	 */
	private final class_1937 world = new class_1937(false);
	private final class_1799 stack = new class_1799();
	private final class_1657 player = new class_1657(0, 64, 0, stack);

	/**
	 * Config fields are static and kept between tests, so each test starts from a range small
	 * enough for a search to end within two ticks.
	 */
	@Before
	public void smallSearch() {
		Config.maxSearchRange = 8;
		Config.searchPerTick = 4;
	}

	/**
	 * Writes the text as the config file, then reloads Config from it.
	 */
	private static void config(String text) throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, text);
		Config.load();
	}

	private class_3763 raider(double x, double y, boolean inRaid) {
		class_3763 raider = new class_3763(x, y, 0, inRaid);
		world.entities.add(raider);
		return raider;
	}

	private void ring() {
		Hook_bell.SUMMONING_BELL.method_7836(world, player, class_1268.field_5808);
	}

	/**
	 * Returns whether the search is still running after one tick.
	 */
	private boolean tick(boolean selected) {
		Hook_bell.SUMMONING_BELL.method_7888(stack, world, player, 0, selected);
		return stack.method_7969().method_10577("SummoningBellActive");
	}

	@Test
	public void startRegistersTheBellAndLoadsTheConfig() throws Exception {
		Files.deleteIfExists(FILE);
		Config.maxSearchRange = 1;
		new Hook_bell().onInitialize();
		assertSame(Hook_bell.SUMMONING_BELL, class_7923.field_41178.entries.get(new class_2960("hook_bell", "summoning_bell")));
		ItemGroupEvents.Entries tab = new ItemGroupEvents.Entries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).forEach(listener -> listener.accept(tab));
		assertTrue(tab.contains(Hook_bell.SUMMONING_BELL));
		// Loading with no file replaces the 1 set above with the default 128 and writes the file.
		assertEquals(128, Config.maxSearchRange);
		assertTrue(Files.exists(FILE));
	}

	@Test
	public void configReadsEditedValuesAndFallsBackOnBadOnes() throws Exception {
		// An inline # comment after a value is ignored.
		config("maxSearchRange = 300\nsearchPerTick = 9 # faster\n");
		assertEquals(300, Config.maxSearchRange);
		assertEquals(9, Config.searchPerTick);
		// A range of 2048 and a step past the int range both fall back to their defaults.
		config("maxSearchRange = 2048\nsearchPerTick = 99999999999\n");
		assertEquals(128, Config.maxSearchRange);
		assertEquals(4, Config.searchPerTick);
		// A repeated key keeps its first value, and a non-number falls back.
		config("maxSearchRange = 7\nmaxSearchRange = 9\nsearchPerTick = x\n");
		assertEquals(7, Config.maxSearchRange);
		assertEquals(4, Config.searchPerTick);
	}

	@Test
	public void ringingMarksTheStackOnTheServerOnly() {
		assertTrue(Hook_bell.SUMMONING_BELL.method_7836(new class_1937(true), player, class_1268.field_5808).swingHand());
		assertNull(stack.method_7969());
		// Ringing resets a radius left from an earlier search to 0.
		stack.method_7948().method_10569("SummoningBellRadius", 8);
		ring();
		assertTrue(stack.method_7969().method_10577("SummoningBellActive"));
		assertEquals(0, stack.method_7969().method_10550("SummoningBellRadius"));
	}

	@Test
	public void tickingWidensTheSearchAndPullsRaidersOfARaid() {
		class_3763 near = raider(6, 67, true), far = raider(20, 64, true), outsider = raider(3, 64, false);
		ring();
		// With range 8, the first tick does not yet pull near at x 6; the second does and ends the
		// search.
		assertTrue(tick(true));
		assertEquals(6, near.x, 0);
		class_3763 late = raider(3, 64, true);
		assertFalse(tick(true));
		// The pulled raider lands one to two blocks from the player, at the player's height.
		double distance = Math.sqrt(near.method_5858(player));
		assertTrue(distance >= 1 && distance <= 2 && near.y == 64);
		// Out of range, in no raid, or come inside after the search passed: these stay.
		assertTrue(far.x == 20 && outsider.x == 3 && late.x == 3);
	}

	@Test
	public void aRaiderNoTeleportPlacesStandsOnThePlayer() {
		class_3763 stuck = new class_3763(3, 64, 0, true) {
			@Override
			public boolean method_6082(double x, double y, double z, boolean particles) {
				return false;
			}
		};
		world.entities.add(stuck);
		ring();
		tick(true);
		// When the teleport fails, the raider is set straight onto the player's position.
		assertEquals(0, stuck.method_5858(player), 0);
	}

	@Test
	public void switchingAwayOrALoweredRangeEndsTheSearch() {
		ring();
		// A bell neither selected nor in the off hand stops searching on its tick.
		assertFalse(tick(false));
		// A bell in the off hand stays held.
		player.offHand = stack;
		ring();
		assertTrue(tick(false));
		class_3763 late = raider(3, 64, true);
		// Lowering the range ends the search on the next tick, and late at distance 3 is not
		// pulled.
		Config.maxSearchRange = 2;
		assertFalse(tick(true));
		assertEquals(3, late.x, 0);
	}
}
