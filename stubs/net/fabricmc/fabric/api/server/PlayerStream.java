// Stand-in: Fabric API's; a world's players see all.
package net.fabricmc.fabric.api.server;

import java.util.stream.Stream;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class PlayerStream
{
	public static Stream<class_1657> watching(class_1937 world, class_2338 pos)
	{
		return world.method_18456().stream();
	}
}
