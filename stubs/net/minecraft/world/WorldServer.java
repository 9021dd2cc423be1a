// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a server world.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
	public final MinecraftServer server;

	public WorldServer(MinecraftServer server, int dimension, long seed)
	{
		super(new WorldProvider(dimension), false, seed);
		this.server = server;
	}
}
