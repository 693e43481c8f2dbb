/*
 * Receptacle block whose block entities are WasteReceptacleEntity instances given this block.
 */
package com.gallerix.filteredreceptacles.block;

import com.gallerix.filteredreceptacles.block.entity.WasteReceptacleEntity;

import net.minecraft.class_1922;
import net.minecraft.class_2586;

public class WasteReceptacle extends ReceptacleBlock
{
	@Override
	public class_2586 method_10123(class_1922 world)
	{
		return new WasteReceptacleEntity(this);
	}
}
