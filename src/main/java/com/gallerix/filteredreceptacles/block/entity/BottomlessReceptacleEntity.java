/*
 * Stores an unbounded count of one kind of item behind three slots: INPUT takes stacks in, OUTPUT
 * hands them out, and REFERENCE remembers which item is held. Each call to method_16896 folds the
 * INPUT stack into numItemsStored, refills OUTPUT from that count up to the REFERENCE stack's
 * method_7914 limit, and clears REFERENCE once everything is drained. When the count changes and
 * field_9236 is false, the new count goes to each player watching the block. method_11007 and
 * method_11014 carry both inv and numItemsStored, and fromItemTag reads the same two keys without
 * the base data.
 */
package com.gallerix.filteredreceptacles.block.entity;

import com.gallerix.filteredreceptacles.FilteredReceptacles;
import com.gallerix.filteredreceptacles.block.BottomlessReceptacle;
import com.gallerix.filteredreceptacles.gui.container.BottomlessReceptacleContainer;
import com.gallerix.filteredreceptacles.util.FilterUtil;

import io.netty.buffer.Unpooled;

import java.util.stream.IntStream;

import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;
import net.fabricmc.fabric.api.server.PlayerStream;
import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_3000;

public class BottomlessReceptacleEntity extends class_2621 implements class_1278, class_3000
{
	/**
	 * Slot indices into inv; method_5492, method_5493 and method_16896 all rely on this layout.
	 */
	public static final int INPUT = 0;
	public static final int OUTPUT = 1;
	public static final int REFERENCE = 2;

	private final String i18nName;

	protected class_2371<class_1799> inv;
	/**
	 * Held as a long so the stored amount is not capped by int; only the three slots are real
	 * stacks.
	 */
	protected long numItemsStored = 0;

	public BottomlessReceptacleEntity(BottomlessReceptacle block)
	{
		super(block.getEntityType());

		this.i18nName = block.method_9539();

		inv = class_2371.method_10213(3, class_1799.field_8037);
	}

	@Override
	public class_2487 method_11007(class_2487 tag)
	{
		tag = super.method_11007(tag);
		// The false argument is passed to class_1262.method_5427 along with inv; numItemsStored is
		// written beside it under its own key.
		class_1262.method_5427(tag, this.inv, false);
		tag.method_10544("numItemsStored", numItemsStored);
		return tag;
	}

	public class_2487 serializeInventory(class_2487 tag)
	{
		return tag;
	}

	public long getNumItemsStored()
	{
		return numItemsStored;
	}

	@Override
	protected class_2561 method_17823()
	{
		return new class_2588(i18nName);
	}

	@Override
	protected class_1703 method_5465(int syncId, class_1661 playerInventory)
	{
		return new BottomlessReceptacleContainer(syncId, playerInventory, this);
	}

	@Override
	public class_2487 method_16887()
	{
		// Builds a fresh tag through method_11007, so it carries the same slot data and count.
		return this.method_11007(new class_2487());
	}

	@Override
	public void method_11014(class_2680 state, class_2487 tag)
	{
		super.method_11014(state, tag);

		class_1262.method_5429(tag, this.inv);

		// Read back under the same key method_11007 wrote with method_10544.
		numItemsStored = tag.method_10537("numItemsStored");

		method_5431();
	}

	/**
	 * Reads the same inv and count layout as method_11014 but skips super, so only those two
	 * values are taken from the tag.
	 */
	public void fromItemTag(class_2487 tag)
	{
		class_1262.method_5429(tag, this.inv);

		numItemsStored = tag.method_10537("numItemsStored");

		method_5431();
	}

	public int[] method_5494(class_2350 side)
	{
		// All three indices are listed for every side; method_5492 and method_5493 then pick out
		// INPUT and OUTPUT.
		return IntStream.range(0, inv.size()).toArray();
	}

	public boolean method_5492(int slot, class_1799 stack, class_2350 dir)
	{
		// Input is matched against the REFERENCE stack. While REFERENCE is empty, any stack is
		// accepted.
		var ref = method_5438(REFERENCE);
		return slot == INPUT && (FilterUtil.IsEmpty(ref) || FilterUtil.AreEqual(ref, stack, FilterUtil.FilterLevel.ItemAndData));
	}

	public boolean method_5493(int slot, class_1799 stack, class_2350 dir)
	{
		return slot == OUTPUT;
	}

// * * * * * * * [BOILERPLATE] * * * * * * *

	public int method_5439()
	{
		return this.inv.size();
	}

	public boolean method_5442()
	{
		// Only counts as empty when the hidden count is also zero, not just the three slots.
		return numItemsStored == 0 && this.inv.stream().allMatch(class_1799::method_7960);
	}

	public class_1799 method_5438(int slot)
	{
		if (slot >= 0 && slot < this.inv.size())
			return this.inv.get(slot);
		return class_1799.field_8037;
	}

	public class_1799 method_5434(int slot, int amount)
	{
		method_5431();
		return class_1262.method_5430(this.inv, slot, amount);
	}

	public class_1799 method_5441(int slot)
	{
		method_5431();
		return class_1262.method_5428(this.inv, slot);
	}

	public void method_5447(int slot, class_1799 itemStack)
	{
		if (slot < 0 || slot >= this.inv.size())
			return;

		this.inv.set(slot, itemStack);

		if (itemStack.method_7947() > this.method_5444())
			itemStack.method_7939(this.method_5444());

		method_5431();
	}

	public boolean method_5443(class_1657 playerEntity)
	{
		if (this.field_11863 == null)
			return false;
		if (this.field_11863.method_8321(this.field_11867) != this)
			return false;
		return playerEntity.method_5649(this.field_11867.method_10263() + 0.5D, this.field_11867.method_10264() + 0.5D, this.field_11867.method_10260() + 0.5D) <= 64.0D;
	}

	public void method_5448()
	{
		this.inv.clear();
	}

	protected class_2371<class_1799> method_11282()
	{
		return this.inv;
	}

	protected void method_11281(class_2371<class_1799> list)
	{
		this.inv = list;
	}

// * * * * * * * [BOILERPLATE] * * * * * * *

	public void setNumItemsStored(long numItemsStored)
	{
		this.numItemsStored = numItemsStored;
	}

	@Override
	public void method_16896()
	{
		if (this.field_11863 == null)
			return;

		// Snapshot taken before any change, so the sync step at the end sends only when this tick
		// altered the count.
		var prevStored = numItemsStored;

		var inputStack = method_5438(INPUT);

		if (!inputStack.method_7960())
		{
			// set the reference item
			if (FilterUtil.IsEmpty(method_5438(REFERENCE)))
				method_5447(REFERENCE, inputStack.method_7972());

			// The count only changes when field_9236 is false; INPUT is emptied either way.
			if (!this.field_11863.field_9236)
				numItemsStored += inputStack.method_7947();
			method_5447(INPUT, class_1799.field_8037);
		}

		// Refill only while OUTPUT holds fewer than the reference's method_7914 and something is
		// stored; an empty REFERENCE gives the limit of class_1799.field_8037.
		if (method_5438(OUTPUT).method_7947() < method_5438(REFERENCE).method_7914() && numItemsStored > 0)
		{
			class_1799 outputStack;
			int outputSize;

			// An empty OUTPUT is rebuilt from the reference so the handed-out stack matches the
			// stored item.
			if (FilterUtil.IsEmpty(method_5438(OUTPUT)))
			{
				outputStack = method_5438(REFERENCE).method_7972();
				outputSize = 0;
			}
			else
			{
				outputStack = method_5438(OUTPUT).method_7972();
				outputSize = outputStack.method_7947();
			}

			// Takes as much as fits without exceeding the stored count: with 100 stored, a limit
			// of 64 and 10 in OUTPUT, diff = min(100, 54) = 54, leaving OUTPUT at 64 and 46
			// stored.
			var diff = (int)Math.min(numItemsStored, method_5438(REFERENCE).method_7914() - outputSize);

			if (!this.field_11863.field_9236)
				numItemsStored -= diff;

			// OUTPUT is set to the new size even when field_9236 is true; only the count's
			// decrement depends on that flag.
			outputStack.method_7939(outputSize + diff);

			method_5447(OUTPUT, outputStack);
		}

		// REFERENCE stays set until the count is zero and both INPUT and OUTPUT are empty, so a
		// different item can only be taken in after a full drain.
		if (!FilterUtil.IsEmpty(method_5438(REFERENCE)) && numItemsStored == 0 && method_5438(INPUT).method_7960() && method_5438(OUTPUT).method_7960())
			method_5447(REFERENCE, class_1799.field_8037);

		// sync the stored count to players watching this block
		if (prevStored != numItemsStored && !this.field_11863.field_9236)
		{
			// Writes the position first and then the count; the handler for
			// PACKET_BOTTOMLESS_UPDATE has to read them in that order.
			class_2540 passedData = new class_2540(Unpooled.buffer());
			passedData.method_10807(this.field_11867);
			passedData.writeLong(numItemsStored);

			PlayerStream.watching(this.field_11863, this.field_11867).forEach(player -> ServerSidePacketRegistry.INSTANCE.sendToPlayer(player, FilteredReceptacles.PACKET_BOTTOMLESS_UPDATE, passedData));
		}
	}
}
