// Stand-in: BlockEntity.
package net.minecraft;

public class class_2586
{
	public class_1937 field_11863;
	public class_2338 field_11867;

	public class_2586(class_2591<?> type)
	{
	}

	public void method_11009(class_1937 world, class_2338 pos)
	{
		this.field_11863 = world;
		this.field_11867 = pos;
	}

	public class_2487 method_11007(class_2487 tag)
	{
		return tag;
	}

	public void method_11014(class_2680 state, class_2487 tag)
	{
	}

	public class_2487 method_16887()
	{
		// Returns an empty tag; Minecraft returns method_11007's output.
		return new class_2487();
	}

	public void method_5431()
	{
	}
}
