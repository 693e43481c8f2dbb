// Stand-in: ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703
{
	public final List<class_1735> field_7761 = new ArrayList<>();
	/**
	 * Ignores both arguments; Minecraft stores them.
	 */
	protected class_1703(class_3917 type, int syncId)
	{
	}

	protected void method_7621(class_1735 slot)
	{
		field_7761.add(slot);
	}

	public abstract boolean method_7597(class_1657 player);
}
