/*
 * Keeps six stack slots for a block: slot 0 holds a sample stack and slots 1 to 5 hold items. The
 * block passed to the constructor supplies the entity type, a FilterUtil.FilterLevel and a name
 * key. The side-facing methods list only slots 1 to 5, and method_5492 admits a stack only when
 * FilterUtil.AreEqual matches it with slot 0 at that level. inv is written by method_11007 and
 * read back by method_11014, and the remaining overrides index straight into it.
 */
package com.gallerix.filteredreceptacles.block.entity;

import com.gallerix.filteredreceptacles.block.BasicReceptacle;
import com.gallerix.filteredreceptacles.gui.container.BasicReceptacleContainer;
import com.gallerix.filteredreceptacles.util.FilterUtil;

import java.util.stream.IntStream;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2621;
import net.minecraft.class_2680;

public class BasicReceptacleEntity extends class_2621 implements class_1278
{
	/**
	 * Fixed for each block at construction; every method_5492 check compares at this level.
	 */
	protected final FilterUtil.FilterLevel filterLevel;
	protected final String i18nName;

	protected class_2371<class_1799> inv;

	public BasicReceptacleEntity(BasicReceptacle block)
	{
		super(block.getEntityType());

		this.filterLevel = block.getFilterLevel();
		this.i18nName = block.method_9539();

		// Six slots: index 0 is the sample compared against in method_5492, and indices 1 to 5
		// hold items.
		inv = class_2371.method_10213(6, class_1799.field_8037);
	}

	@Override
	public class_2487 method_11007(class_2487 tag)
	{
		tag = super.method_11007(tag);
		class_1262.method_5426(tag, this.inv);
		return tag;
	}

	@Override
	protected class_2561 method_17823()
	{
		return new class_2588(i18nName);
	}

	@Override
	protected class_1703 method_5465(int syncId, class_1661 playerInventory)
	{
		return new BasicReceptacleContainer(syncId, playerInventory, this);
	}

	@Override
	public void method_11014(class_2680 state, class_2487 nbt)
	{
		super.method_11014(state, nbt);

		// Reads inv back in the same layout method_11007 wrote, after super has read its own part
		// of the tag.
		class_1262.method_5429(nbt, this.inv);

		method_5431();
	}

	public int[] method_5494(class_2350 side)
	{
		// Gives 1 up to inv.size()-1, so with six slots this is {1,2,3,4,5} for every side; slot 0
		// is never listed.
		return IntStream.range(1, inv.size()).toArray();
	}

	public FilterUtil.FilterLevel getFilterLevel()
	{
		return filterLevel;
	}

	public boolean method_5492(int slot, class_1799 stack, class_2350 dir)
	{
		// Slot 0 is refused outright, so the sample cannot be placed this way; for slot 3, say,
		// the stack passes only if FilterUtil.AreEqual(slot 0, stack, filterLevel) is true,
		// whatever dir is.
		return slot > 0 && FilterUtil.AreEqual(method_5438(0), stack, filterLevel);
	}

	public boolean method_5493(int slot, class_1799 stack, class_2350 dir)
	{
		// Any slot above 0 qualifies regardless of stack or side, so the sample in slot 0 stays
		// put.
		return slot > 0;
	}

// * * * * * * * [BOILERPLATE] * * * * * * *

	public int method_5439()
	{
		return this.inv.size();
	}

	public boolean method_5442()
	{
		return this.inv.stream().allMatch(class_1799::method_7960);
	}

	public class_1799 method_5438(int slot)
	{
		// Out-of-range indices, negative ones included, yield class_1799.field_8037 instead of
		// throwing.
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

		// The stack is stored before the clamp, so method_7939 below adjusts the very object now
		// held in inv.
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
		// Needs a world, and the block entity at field_11867 must still be this one; then
		// method_5649 for the block centre, 0.5 added on each axis, must be at most 64.0.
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
}
