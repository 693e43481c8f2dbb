// Stand-in: World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class class_1937 implements class_1922
{
	public final boolean field_9236;

	private final HashMap<class_2338, class_2586> blockEntities = new HashMap<>();
	private final List<class_1657> players = new ArrayList<>();

	public class_1937(boolean isClient)
	{
		this.field_9236 = isClient;
	}

	public class_2586 method_8321(class_2338 pos)
	{
		return blockEntities.get(pos);
	}

	public boolean method_8652(class_2338 pos, class_2680 state, int flags)
	{
		// Always makes a new block entity; Minecraft ignores an unchanged state.
		blockEntities.remove(pos);
		if (state.method_26204() instanceof class_2343 provider)
		{
			var entity = provider.method_10123(this);
			entity.method_11009(this, pos);
			blockEntities.put(pos, entity);
		}
		return true;
	}

	public List<class_1657> method_18456()
	{
		return players;
	}
}
