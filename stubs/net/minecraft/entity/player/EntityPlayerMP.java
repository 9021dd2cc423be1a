// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a player on the server, with the handler of its connection.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public NetHandlerPlayServer field_71135_a; // playerNetServerHandler
	public final MinecraftServer field_71133_b; // mcServer

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile)
	{
		super(world, profile);
		field_71133_b = server;
		field_71135_a = new NetHandlerPlayServer(this);
	}
}
