// Minecraft stand-in: BlockEntityType.
package net.minecraft;

import java.util.function.Supplier;

public record class_2591<T extends class_2586>(Supplier<? extends T> supplier)
{
	public record class_2592<T extends class_2586>(Supplier<? extends T> supplier)
	{
		public static <T extends class_2586> class_2592<T> method_20528(Supplier<? extends T> supplier, class_2248... blocks)
		{
			return new class_2592<>(supplier);
		}

		public class_2591<T> method_11034(Object dataFixerType)
		{
			return new class_2591<>(supplier);
		}
	}
}
