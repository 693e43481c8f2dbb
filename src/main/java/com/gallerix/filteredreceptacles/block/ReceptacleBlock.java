/*
 * Base for all receptacle blocks. Each instance builds its own block entity type from a supplier
 * that calls the subclass's method_10123. Using the block opens that entity's screen, on the
 * server only.
 */
package com.gallerix.filteredreceptacles.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3614;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public abstract class ReceptacleBlock extends class_2248 implements class_2343
{
	private final class_2591<?> entityType;

	protected ReceptacleBlock()
	{
		super(class_4970.class_2251.method_9637(class_3614.field_15953));

		// The supplier passes a null world, so method_10123 must not need one.
		entityType = class_2591.class_2592.method_20528(() -> method_10123(null), this).method_11034(null);
	}

	public class_2591<?> getEntityType()
	{
		return entityType;
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit)
	{
		// field_5812 is returned on the client too, and also when nothing opens.
		if (!world.field_9236 && world.method_8321(pos) instanceof class_3908 factory)
			player.method_17355(factory);
		return class_1269.field_5812;
	}
}
