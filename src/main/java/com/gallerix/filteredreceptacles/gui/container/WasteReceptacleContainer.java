/*
 * Identical to BasicReceptacleContainer in its slots and use check; only the class differs.
 */
package com.gallerix.filteredreceptacles.gui.container;

import net.minecraft.class_1263;
import net.minecraft.class_1661;

public class WasteReceptacleContainer extends BasicReceptacleContainer
{
	public WasteReceptacleContainer(int syncId, class_1661 playerInventory, class_1263 inventory)
	{
		super(syncId, playerInventory, inventory);
	}
}
