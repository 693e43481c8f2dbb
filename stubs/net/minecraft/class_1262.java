// Stand-in: Inventories.
package net.minecraft;

import java.util.List;

public class class_1262
{
	public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> stacks)
	{
		return method_5427(tag, stacks, true);
	}

	public static class_2487 method_5427(class_2487 tag, class_2371<class_1799> stacks, boolean setIfEmpty)
	{
		// Writes every stack's copy as one plain list; Minecraft writes only non-empty stacks,
		// each tagged with its slot.
		if (setIfEmpty || stacks.stream().anyMatch(stack -> !stack.method_7960()))
			tag.put("Items", stacks.stream().map(class_1799::method_7972).toList());
		return tag;
	}

	@SuppressWarnings("unchecked")
	public static void method_5429(class_2487 tag, class_2371<class_1799> stacks)
	{
		var items = (List<class_1799>)tag.getOrDefault("Items", List.of());
		for (int i = 0; i < items.size(); i++)
			stacks.set(i, items.get(i).method_7972());
	}

	public static class_1799 method_5430(class_2371<class_1799> stacks, int slot, int amount)
	{
		var stack = stacks.get(slot);
		var taken = stack.method_7972();
		taken.method_7939(Math.min(amount, stack.method_7947()));
		stack.method_7939(stack.method_7947() - taken.method_7947());
		return taken;
	}

	public static class_1799 method_5428(class_2371<class_1799> stacks, int slot)
	{
		return stacks.set(slot, class_1799.field_8037);
	}
}
