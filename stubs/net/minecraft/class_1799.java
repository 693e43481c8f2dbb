// Stand-in: ItemStack.
package net.minecraft;

public class class_1799
{
	public static final class_1799 field_8037 = new class_1799(null, 0);

	private final class_1792 item;
	private int count;
	private class_2487 tag;

	public class_1799(class_1792 item, int count)
	{
		this.item = item;
		this.count = count;
	}

	public class_1792 method_7909()
	{
		return item;
	}

	public int method_7947()
	{
		return count;
	}

	public void method_7939(int count)
	{
		this.count = count;
	}

	public boolean method_7960()
	{
		return item == null || count <= 0;
	}

	public class_1799 method_7972()
	{
		if (method_7960())
			return field_8037;
		var copy = new class_1799(item, count);
		// Clones the tag map shallowly; Minecraft copies tags deeply.
		copy.tag = tag == null ? null : (class_2487)tag.clone();
		return copy;
	}

	public int method_7914()
	{
		return item == null ? 64 : item.method_7882();
	}

	public class_2487 method_7969()
	{
		return tag;
	}

	public void method_7980(class_2487 tag)
	{
		this.tag = tag;
	}
}
