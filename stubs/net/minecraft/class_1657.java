// Stand-in: PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309
{
	public final class_1661 field_7514 = new class_1661();
	public class_1703 field_7512;
	private int syncId;

	public class_1657(class_1937 world)
	{
		// Joins the world's players, unlike Minecraft's constructor.
		world.method_18456().add(this);
	}

	public OptionalInt method_17355(class_3908 factory)
	{
		field_7512 = factory.createMenu(++syncId, field_7514, this);
		return OptionalInt.of(syncId);
	}
}
