/*
 * JUnit tests that start the mod once, then place each receptacle in its own new world. They check
 * registration and screens, slot filtering, waste clearing, and the bottomless receptacle's
 * counting, refill, reference lock, packets and saving. Helpers build stone stacks, tagged or not,
 * and feed a bottomless receptacle one stack per tick. Tests share only the static registries, the
 * STONE item and the packet list.
 */
package com.gallerix.filteredreceptacles;

import static com.gallerix.filteredreceptacles.block.entity.BottomlessReceptacleEntity.INPUT;
import static com.gallerix.filteredreceptacles.block.entity.BottomlessReceptacleEntity.OUTPUT;
import static com.gallerix.filteredreceptacles.block.entity.BottomlessReceptacleEntity.REFERENCE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gallerix.filteredreceptacles.block.entity.BasicReceptacleEntity;
import com.gallerix.filteredreceptacles.block.entity.BottomlessReceptacleEntity;
import com.gallerix.filteredreceptacles.block.entity.WasteReceptacleEntity;

import java.util.List;

import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2588;
import net.minecraft.class_2621;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class FilteredReceptaclesTest
{
	static final List<String> NAMES = List.of("basic_receptacle", "basic_receptacle_data", "bottomless_receptacle", "waste_receptacle");
	static final class_2338 POS = new class_2338(0, 0, 0);
	static final class_1792 STONE = new class_1792(new class_1792.class_1793());
	static final class_2350 UP = class_2350.field_11036;

	static
	{
		new FilteredReceptacles().onInitialize();
	}

	static class_2248 block(String name)
	{
		return class_2378.field_11146.method_10223(new class_2960("filteredreceptacles", name));
	}

	/**
	 * The cast is unchecked: the caller must name a block whose entity is a T.
	 */
	@SuppressWarnings("unchecked")
	static <T extends class_2621> T place(boolean isClient, String name)
	{
		var world = new class_1937(isClient);
		world.method_8652(POS, block(name).method_9564(), 3);
		return (T)world.method_8321(POS);
	}

	// Stone, tagged unless tagValue is 0.
	static class_1799 stone(int count, long tagValue)
	{
		var stack = new class_1799(STONE, count);
		// The tag must be set before the value is written into it. stone(1, 7) and stone(1, 8)
		// differ only in that value.
		stack.method_7980(tagValue == 0 ? null : new class_2487());
		if (tagValue != 0)
			stack.method_7969().method_10544("value", tagValue);
		return stack;
	}

	// A bottomless receptacle, given stone and ticked for each count.
	static BottomlessReceptacleEntity bottomless(boolean isClient, int... counts)
	{
		BottomlessReceptacleEntity receptacle = place(isClient, "bottomless_receptacle");
		for (var count : counts)
		{
			// Each count replaces INPUT and gets one tick, so (64, 64) means two ticks of 64 stone
			// each.
			receptacle.method_5447(INPUT, stone(count, 0));
			receptacle.method_16896();
		}
		return receptacle;
	}

	@Test
	void modStartsAndUsingAReceptacleOpensItsSlotsForPlayersNearIt()
	{
		for (var name : NAMES)
		{
			var id = new class_2960("filteredreceptacles", name);
			assertTrue(class_2378.field_11142.method_10223(id) != null && class_2378.field_11137.method_10223(id) != null);
			var receptacle = place(false, name);
			assertEquals(new class_2588("block.filteredreceptacles." + name), receptacle.method_5476());

			var player = new class_1657(receptacle.field_11863);
			// From the block centre (0.5, 0.5, 0.5), this spot is at squared distance 63.41 and
			// the next one at 65.61, either side of 64; only the first is in reach.
			player.method_5814(0.5, 1.5, 8.4);
			// Null state, hand and hit are fine, because ReceptacleBlock.method_9534 reads only
			// world, pos and player.
			block(name).method_9534(null, receptacle.field_11863, POS, player, null, null);
			var handler = player.field_7512;
			assertEquals(receptacle.method_5439(), handler.field_7761.size());
			assertTrue(handler.method_7597(player));
			player.method_5814(0.5, 0.5, 8.6);
			assertFalse(handler.method_7597(player));
			// Placing the block again gives pos a new entity, so the old handler must refuse the
			// player.
			player.method_5814(0.5, 0.5, 0.5);
			receptacle.field_11863.method_8652(POS, block(name).method_9564(), 3);
			assertFalse(handler.method_7597(player));
		}
	}

	@Test
	void basicReceptacleStoresWhatMatchesItsTemplateInSlotsOneToFive()
	{
		BasicReceptacleEntity receptacle = place(false, "basic_receptacle");
		// Slot 1 takes nothing until slot 0 holds stone. After that, slots 1 to 5 take tagged
		// stone and give untagged stone, and slot 0 fails that pair.
		assertFalse(receptacle.method_5492(1, stone(1, 0), UP));
		receptacle.method_5447(0, stone(1, 0));
		for (int slot = 0; slot <= 5; slot++)
			assertEquals(slot > 0, receptacle.method_5492(slot, stone(1, 7), UP) && receptacle.method_5493(slot, stone(1, 0), UP));

		BasicReceptacleEntity data = place(false, "basic_receptacle_data");
		data.method_5447(0, stone(1, 7));
		assertTrue(data.method_5492(1, stone(1, 7), UP));
		assertFalse(data.method_5492(1, stone(1, 8), UP) || data.method_5492(1, stone(1, 0), UP));

		// 100 stone saved from one receptacle must load into another as 64.
		data.method_5447(3, stone(100, 0));
		receptacle.method_11014(null, data.method_11007(new class_2487()));
		assertEquals(64, receptacle.method_5438(3).method_7947());
	}

	@Test
	void wasteReceptacleTakesAnythingGivesNothingAndDestroysItOnTick()
	{
		WasteReceptacleEntity receptacle = place(false, "waste_receptacle");
		assertTrue(receptacle.method_5492(0, stone(1, 0), UP) && !receptacle.method_5493(0, stone(1, 0), UP));
		receptacle.method_5447(0, stone(64, 0));
		receptacle.method_16896();
		assertTrue(receptacle.method_5438(0).method_7960());
	}

	@Test
	void bottomlessTickCountsInputAndKeepsOutputFilledToTheItemsLimit()
	{
		// The 128 stone fed in end up as 64 in OUTPUT plus 64 counted, and a client world counts
		// nothing.
		var receptacle = bottomless(false, 64, 64);
		assertTrue(receptacle.method_5438(INPUT).method_7960() && receptacle.method_5438(OUTPUT).method_7947() == 64 && receptacle.getNumItemsStored() == 64);
		assertEquals(0, bottomless(true, 64).getNumItemsStored());

		receptacle = bottomless(false);
		// With the item capped at 16, feeding in 40 gives 16 in OUTPUT and 24 counted.
		receptacle.method_5447(INPUT, new class_1799(new class_1792(new class_1792.class_1793().method_7889(16)), 40));
		receptacle.method_16896();
		assertTrue(receptacle.method_5438(OUTPUT).method_7947() == 16 && receptacle.getNumItemsStored() == 24);
	}

	@Test
	void bottomlessInputTakesOnlyTheReferenceItemUntilItIsEmptied()
	{
		var receptacle = bottomless(false, 64, 64);
		// While 64 are still counted, INPUT refuses tagged stone, OUTPUT takes nothing and INPUT
		// gives nothing.
		receptacle.method_5441(OUTPUT);
		assertFalse(receptacle.method_5492(INPUT, stone(1, 7), UP));
		assertFalse(receptacle.method_5492(OUTPUT, stone(1, 0), UP) || receptacle.method_5493(INPUT, stone(1, 0), UP));
		assertTrue(receptacle.method_5492(INPUT, stone(1, 0), UP) && receptacle.method_5493(OUTPUT, stone(1, 0), UP));

		// Once two ticks drain the 64, REFERENCE empties and INPUT takes tagged stone.
		receptacle.method_16896();
		receptacle.method_5441(OUTPUT);
		receptacle.method_16896();
		assertTrue(receptacle.method_5438(REFERENCE).method_7960() && receptacle.method_5492(INPUT, stone(1, 7), UP));
	}

	@Test
	void bottomlessSendsWatchingPlayersThePositionAndCountWhenItChanges()
	{
		var receptacle = bottomless(false, 64);
		// The player must exist before the tick to receive the packet; sent is shared by all
		// tests, hence the clear.
		var player = new class_1657(receptacle.field_11863);
		var sent = ServerSidePacketRegistry.INSTANCE.sent;
		sent.clear();
		receptacle.method_16896();
		assertTrue(sent.isEmpty());
		// With OUTPUT already full, all 50 go to the count, so the payload holds the origin and
		// then 50 as a long.
		receptacle.method_5447(INPUT, stone(50, 0));
		receptacle.method_16896();
		var packet = sent.get(0);
		assertTrue(packet.player() == player && packet.channel() == FilteredReceptacles.PACKET_BOTTOMLESS_UPDATE);
		assertEquals(POS, packet.payload().method_10811());
		assertEquals(50, packet.payload().readLong());
	}

	@Test
	void bottomlessKeepsItsSlotsAndCountInTagsAndAPlacedStack()
	{
		var stack = stone(1, 0);
		// The tag comes from a receptacle fed 64 then 30. Placing with it restores a fresh
		// receptacle, and a save-load round trip must keep 30 counted, 64 in OUTPUT and stone as
		// REFERENCE.
		stack.method_7980(bottomless(false, 64, 30).method_16887());
		var placed = bottomless(false);
		block("bottomless_receptacle").method_9567(placed.field_11863, POS, null, null, stack);
		var read = bottomless(false);
		read.method_11014(null, placed.method_11007(new class_2487()));
		assertTrue(read.getNumItemsStored() == 30 && read.method_5438(OUTPUT).method_7947() == 64 && read.method_5438(REFERENCE).method_7909() == STONE);
	}
}
