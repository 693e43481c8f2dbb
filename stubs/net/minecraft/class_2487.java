// Stand-in: CompoundTag.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object>
{
	public void method_10544(String key, long value)
	{
		put(key, value);
	}

	public long method_10537(String key)
	{
		return get(key) instanceof Long value ? value : 0;
	}
}
