/*
 * Receptacle block whose entities are BottomlessReceptacleEntity instances. When it is placed from
 * a tagged stack, it passes the tag to the entity already at pos.
 */
package com.gallerix.filteredreceptacles.block;

import com.gallerix.filteredreceptacles.block.entity.BottomlessReceptacleEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class BottomlessReceptacle extends ReceptacleBlock
{
	@Override
	public class_2586 method_10123(class_1922 world)
	{
		return new BottomlessReceptacleEntity(this);
	}

	/**
	 * Untagged stacks leave the entity as it is, and so does a pos holding any other block entity
	 * or none.
	 */
	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack)
	{
		// A tagged stack restores the slots and counter it was saved with.
		if (stack.method_7969() != null && world.method_8321(pos) instanceof BottomlessReceptacleEntity entity)
			entity.fromItemTag(stack.method_7969());
	}
}
