// Stand-in: Registry.
package net.minecraft;

import java.util.HashMap;

public class class_2378<T>
{
	public static final class_2378<class_2248> field_11146 = new class_2378<>();
	public static final class_2378<class_1792> field_11142 = new class_2378<>();
	public static final class_2378<class_2591<?>> field_11137 = new class_2378<>();

	private final HashMap<class_2960, T> entries = new HashMap<>();
	private final HashMap<T, class_2960> ids = new HashMap<>();

	public static <V, E extends V> E method_10230(class_2378<V> registry, class_2960 id, E entry)
	{
		registry.entries.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}

	public class_2960 method_10221(T entry)
	{
		return ids.get(entry);
	}

	public T method_10223(class_2960 id)
	{
		// Unknown ids give null; Minecraft's block and item registries give air.
		return entries.get(id);
	}
}
