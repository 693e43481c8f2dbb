package com.gallerix.filteredreceptacles;

import static com.gallerix.filteredreceptacles.block.entity.BottomlessReceptacleEntity.INPUT;
import static com.gallerix.filteredreceptacles.block.entity.BottomlessReceptacleEntity.OUTPUT;
import static com.gallerix.filteredreceptacles.block.entity.BottomlessReceptacleEntity.REFERENCE;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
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
import net.minecraft.class_3000;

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

	@SuppressWarnings("unchecked")
	static <T extends class_2621> T place(boolean isClient, String name)
	{
		var world = new class_1937(isClient);
		world.method_8652(POS, block(name).method_9564(), 3);
		return (T)world.method_8321(POS);
	}

	// Stone, with a tag holding the value unless it is 0.
	static class_1799 stone(int count, long tagValue)
	{
		var stack = new class_1799(STONE, count);
		stack.method_7980(tagValue == 0 ? null : new class_2487());
		if (tagValue != 0)
			stack.method_7969().method_10544("value", tagValue);
		return stack;
	}

	// Sets the stack into slot 0 (the bottomless INPUT) and ticks.
	static <T extends class_2621 & class_3000> T give(T receptacle, class_1799 stack)
	{
		receptacle.method_5447(0, stack);
		receptacle.method_16896();
		return receptacle;
	}

	static BottomlessReceptacleEntity bottomless(int count)
	{
		BottomlessReceptacleEntity receptacle = place(false, "bottomless_receptacle");
		return give(receptacle, stone(count, 0));
	}

	@Test
	void modStartsWithItsReceptaclesRegisteredAndNamed()
	{
		for (var name : NAMES)
		{
			var id = new class_2960("filteredreceptacles", name);
			assertTrue(class_2378.field_11142.method_10223(id) != null && class_2378.field_11137.method_10223(id) != null);
			assertEquals(new class_2588("block.filteredreceptacles." + name), place(false, name).method_5476());
		}
	}

	@Test
	void usingAReceptacleOpensItsSlotsForPlayersNearIt()
	{
		for (var name : NAMES)
		{
			var receptacle = place(false, name);
			var player = new class_1657(receptacle.field_11863);
			player.method_5814(0.5, 1.5, 8.4);
			block(name).method_9534(null, receptacle.field_11863, POS, player, null, null);
			var handler = player.field_7512;
			receptacle.method_5447(0, stone(1, 0));
			assertEquals(receptacle.method_5439(), handler.field_7761.size());
			assertEquals(receptacle.method_5438(0), handler.field_7761.get(0).method_7677());
			assertTrue(handler.method_7597(player));
			player.method_5814(0.5, 0.5, 8.6);
			assertFalse(handler.method_7597(player));
			player.method_5814(0.5, 0.5, 0.5);
			receptacle.field_11863.method_8652(POS, block(name).method_9564(), 3);
			assertFalse(handler.method_7597(player));
		}
	}

	@Test
	void basicReceptacleStoresWhatMatchesItsTemplateInSlotsOneToFive()
	{
		BasicReceptacleEntity receptacle = place(false, "basic_receptacle");
		assertFalse(receptacle.method_5492(1, stone(1, 0), UP));
		receptacle.method_5447(0, stone(1, 0));
		for (int slot = 0; slot <= 5; slot++)
			assertEquals(slot > 0, receptacle.method_5492(slot, stone(1, 7), UP) && receptacle.method_5493(slot, stone(1, 0), UP));
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5 }, receptacle.method_5494(UP));

		BasicReceptacleEntity data = place(false, "basic_receptacle_data");
		data.method_5447(0, stone(1, 7));
		assertTrue(data.method_5492(1, stone(1, 7), UP));
		assertFalse(data.method_5492(1, stone(1, 8), UP) || data.method_5492(1, stone(1, 0), UP));

		data.method_5447(3, stone(100, 0));
		receptacle.method_11014(null, data.method_11007(new class_2487()));
		assertEquals(7, receptacle.method_5438(0).method_7969().method_10537("value"));
		assertEquals(64, receptacle.method_5438(3).method_7947());
	}

	@Test
	void wasteReceptacleTakesAnythingGivesNothingAndDestroysItOnTick()
	{
		WasteReceptacleEntity receptacle = place(false, "waste_receptacle");
		assertTrue(receptacle.method_5492(0, stone(64, 7), UP));
		assertFalse(receptacle.method_5493(0, stone(64, 7), UP));
		assertTrue(give(receptacle, stone(64, 7)).method_5438(0).method_7960());
	}

	@Test
	void bottomlessTickCountsInputAndKeepsOutputFilledToTheItemsLimit()
	{
		var receptacle = give(bottomless(64), stone(64, 0));
		assertTrue(receptacle.method_5438(INPUT).method_7960());
		assertEquals(64, receptacle.method_5438(OUTPUT).method_7947());
		assertEquals(64, receptacle.getNumItemsStored());

		var pearls = give(bottomless(0), new class_1799(new class_1792(new class_1792.class_1793().method_7889(16)), 40));
		assertEquals(16, pearls.method_5438(OUTPUT).method_7947());
		assertEquals(24, pearls.getNumItemsStored());
		BottomlessReceptacleEntity client = place(true, "bottomless_receptacle");
		assertEquals(0, give(client, stone(64, 0)).getNumItemsStored());
	}

	@Test
	void bottomlessInputTakesOnlyTheReferenceItemUntilItIsEmptied()
	{
		var receptacle = give(bottomless(64), stone(64, 0));
		receptacle.method_5441(OUTPUT);
		assertFalse(receptacle.method_5492(INPUT, stone(10, 7), UP));
		assertFalse(receptacle.method_5492(OUTPUT, stone(10, 0), UP) || receptacle.method_5493(INPUT, stone(10, 0), UP));
		assertTrue(receptacle.method_5492(INPUT, stone(10, 0), UP) && receptacle.method_5493(OUTPUT, stone(10, 0), UP));

		receptacle.method_16896();
		receptacle.method_5441(OUTPUT);
		receptacle.method_16896();
		assertTrue(receptacle.method_5438(REFERENCE).method_7960());
		assertTrue(receptacle.method_5492(INPUT, stone(10, 7), UP));
	}

	@Test
	void bottomlessSendsWatchingPlayersThePositionAndCountWhenItChanges()
	{
		var receptacle = bottomless(64);
		var player = new class_1657(receptacle.field_11863);
		var sent = ServerSidePacketRegistry.INSTANCE.sent;
		sent.clear();
		receptacle.method_16896();
		assertTrue(sent.isEmpty());
		give(receptacle, stone(50, 0));
		assertTrue(sent.get(0).player() == player && sent.get(0).channel() == FilteredReceptacles.PACKET_BOTTOMLESS_UPDATE);
		assertEquals(POS, sent.get(0).payload().method_10811());
		assertEquals(50, sent.get(0).payload().readLong());
	}

	@Test
	void bottomlessKeepsItsSlotsAndCountInTagsAndAPlacedStack()
	{
		var stack = stone(1, 0);
		stack.method_7980(give(bottomless(64), stone(30, 0)).method_16887());
		var loaded = bottomless(0);
		block("bottomless_receptacle").method_9567(loaded.field_11863, POS, null, null, stack);
		assertEquals(30, loaded.getNumItemsStored());
		assertEquals(64, loaded.method_5438(OUTPUT).method_7947());
		assertEquals(STONE, loaded.method_5438(REFERENCE).method_7909());
	}
}
