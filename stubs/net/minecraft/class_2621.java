// Stand-in: LootableContainerBlockEntity.
package net.minecraft;

public abstract class class_2621 extends class_2586 implements class_1263, class_3908
{
	protected class_2621(class_2591<?> type)
	{
		super(type);
	}

	protected abstract class_2561 method_17823();

	protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

	public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player)
	{
		// Skips the lock check Minecraft makes first.
		return method_5465(syncId, playerInventory);
	}

	public class_2561 method_5476()
	{
		return method_17823();
	}
}
