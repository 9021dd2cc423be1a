// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the player of this client, joined to a server.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayerSP
{
	public EntityClientPlayerMP(World world, GameProfile profile)
	{
		super(world, profile);
	}
}
