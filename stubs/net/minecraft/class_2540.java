// Stand-in: PacketByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;

public class class_2540 extends WrappedByteBuf
{
	public class_2540(ByteBuf buf)
	{
		super(buf);
	}

	public class_2540 method_10807(class_2338 pos)
	{
		// Writes three ints; Minecraft packs one long.
		writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260());
		return this;
	}

	public class_2338 method_10811()
	{
		return new class_2338(readInt(), readInt(), readInt());
	}
}
