/*
 * Offers a single slot that accepts any stack from every side and never gives one back. On each
 * call to method_16896 while a world is set, a non-empty stack in that slot is replaced by
 * class_1799.field_8037, so anything put in is removed on the next tick. numItemsStored is changed
 * only through setNumItemsStored. The other overrides index directly into the one-slot inv.
 */
package com.gallerix.filteredreceptacles.block.entity;

import com.gallerix.filteredreceptacles.block.WasteReceptacle;
import com.gallerix.filteredreceptacles.gui.container.WasteReceptacleContainer;

import java.util.stream.IntStream;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2621;
import net.minecraft.class_3000;

public class WasteReceptacleEntity extends class_2621 implements class_1278, class_3000
{
	/**
	 * An instance constant rather than static; it is the only valid index into inv.
	 */
	protected final int INPUT = 0;

	private final String i18nName;

	protected class_2371<class_1799> inv;
	protected long numItemsStored = 0;

	public WasteReceptacleEntity(WasteReceptacle block)
	{
		super(block.getEntityType());

		this.i18nName = block.method_9539();

		// Just one slot, so method_5438 gives class_1799.field_8037 for every index other than 0.
		inv = class_2371.method_10213(1, class_1799.field_8037);
	}

	@Override
	protected class_2561 method_17823()
	{
		return new class_2588(i18nName);
	}


	@Override
	protected class_1703 method_5465(int syncId, class_1661 playerInventory)
	{
		return new WasteReceptacleContainer(syncId, playerInventory, this);
	}

	public int[] method_5494(class_2350 side)
	{
		// With one slot this is {0} for every side.
		return IntStream.range(0, inv.size()).toArray();
	}

	public boolean method_5492(int slot, class_1799 stack, class_2350 dir)
	{
		// Accepts every stack at every slot and side; there is no filter here, as the tick empties
		// the slot anyway.
		return true;
	}

	public boolean method_5493(int slot, class_1799 stack, class_2350 dir)
	{
		// Nothing can ever be taken back out by this path.
		return false;
	}

// * * * * * * * [BOILERPLATE] * * * * * * *

	public int method_5439()
	{
		return this.inv.size();
	}

	public boolean method_5442()
	{
		// Usually true after a tick, since method_16896 keeps clearing the only slot.
		return this.inv.stream().allMatch(class_1799::method_7960);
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

		// The stack is dropped without being counted; numItemsStored is left as it was.
		if (!method_5438(INPUT).method_7960())
			method_5447(INPUT, class_1799.field_8037);
	}
}
