// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the player of this client, joined to a server.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayerSP
{
	public EntityClientPlayerMP(World world, GameProfile profile)
	{
		super(world, profile);
	}

	/** closeScreen: the server is told too, and closes the open container of this player there. */
	@Override
	public void func_71053_j()
	{
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(func_70005_c_());
		if(player != null) player.func_71053_j();
		super.func_71053_j();
	}
}
