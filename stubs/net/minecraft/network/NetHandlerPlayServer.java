// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the server's handler of one player's connection: packets go to the client in this process; a kick is recorded.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
	public EntityPlayerMP field_147369_b; // playerEntity
	public String kickReason;

	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		field_147369_b = player;
	}

	public void func_147359_a(Packet packet) // sendPacket
	{
		Minecraft mc = Minecraft.func_71410_x();
		if(mc != null && mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(field_147369_b.func_70005_c_()))
		{
			packet.handleOnClient(mc);
		}
	}

	public void func_147360_c(String reason) // kickPlayerFromServer
	{
		kickReason = reason;
	}
}
