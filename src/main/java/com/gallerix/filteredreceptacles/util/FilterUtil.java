/*
 * Stack tests for receptacle filters. Null counts as empty, and AreEqual needs the same item plus,
 * at ItemAndData, equal tags, where two missing tags count as equal.
 */
package com.gallerix.filteredreceptacles.util;

import java.util.Objects;

import net.minecraft.class_1799;

public class FilterUtil
{
	public enum FilterLevel
	{
		Item, ItemAndData
	}

	public static boolean IsEmpty(class_1799 stack)
	{
		return stack == null || stack.method_7960();
	}

	// An empty stack matches nothing.
	public static boolean AreEqual(class_1799 a, class_1799 b, FilterLevel level)
	{
		if (IsEmpty(a) || IsEmpty(b) || a.method_7909() != b.method_7909())
			return false;
		return level == FilterLevel.Item || Objects.equals(a.method_7969(), b.method_7969());
	}
}
