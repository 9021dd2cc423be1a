// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a message of a simple channel.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage
{
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
