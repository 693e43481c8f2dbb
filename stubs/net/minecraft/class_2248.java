// Stand-in: Block.
package net.minecraft;

public class class_2248 extends class_4970
{
	private final class_2680 defaultState = new class_2680(this);

	/**
	 * Ignores settings, which Minecraft applies.
	 */
	public class_2248(class_4970.class_2251 settings)
	{
	}

	public String method_9539()
	{
		var id = class_2378.field_11146.method_10221(this);
		return "block." + id.method_12836() + "." + id.method_12832();
	}

	public class_2680 method_9564()
	{
		return defaultState;
	}

	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack)
	{
	}
}
