// Stand-in: BlockEntityType.
package net.minecraft;

import java.util.function.Supplier;

public record class_2591<T>(Supplier<T> supplier)
{
	public record class_2592<T>(Supplier<T> supplier)
	{
		public static <T> class_2592<T> method_20528(Supplier<T> supplier, class_2248... blocks)
		{
			// Ignores blocks, which Minecraft keeps.
			return new class_2592<>(supplier);
		}

		public class_2591<T> method_11034(Object dataFixerType)
		{
			return new class_2591<>(supplier);
		}
	}
}
