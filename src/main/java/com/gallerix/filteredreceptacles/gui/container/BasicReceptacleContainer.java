/*
 * Screen handler with one slot per inventory slot in a single row, starting at x 44 and 18 apart
 * at y 20, so slot 2 sits at x 80. It stays usable only while the inventory's method_5443 allows
 * the player.
 */
package com.gallerix.filteredreceptacles.gui.container;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;

// No client screens, so no screen handler type.
public class BasicReceptacleContainer extends class_1703
{
	protected final class_1263 inventory;

	public BasicReceptacleContainer(int syncId, class_1661 playerInventory, class_1263 inventory)
	{
		super(null, syncId);

		this.inventory = inventory;
		for (int i = 0; i < inventory.method_5439(); i++)
			method_7621(new class_1735(inventory, i, 44 + i * 18, 20));
	}

	@Override
	public boolean method_7597(class_1657 player)
	{
		return inventory.method_5443(player);
	}
}
