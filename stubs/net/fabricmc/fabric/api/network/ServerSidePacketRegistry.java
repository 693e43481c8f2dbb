// Stand-in: Fabric API's, keeping what is sent.
package net.fabricmc.fabric.api.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class ServerSidePacketRegistry
{
	public static final ServerSidePacketRegistry INSTANCE = new ServerSidePacketRegistry();

	public final List<Sent> sent = new ArrayList<>();

	public record Sent(class_1657 player, class_2960 channel, class_2540 payload)
	{
	}

	/**
	 * Records a payload copy in sent; Fabric API sends it instead.
	 */
	public void sendToPlayer(class_1657 player, class_2960 channel, class_2540 payload)
	{
		sent.add(new Sent(player, channel, new class_2540(payload.copy())));
	}
}
