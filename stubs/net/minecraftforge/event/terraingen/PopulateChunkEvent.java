// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: posted around the populating of a chunk.
package net.minecraftforge.event.terraingen;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.Random;

import net.minecraft.world.World;

public class PopulateChunkEvent extends Event
{
	public final World world;
	public final Random rand;
	public final int chunkX, chunkZ;
	public final boolean hasVillageGenerated;

	public PopulateChunkEvent(World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated)
	{
		this.world = world;
		this.rand = rand;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
		this.hasVillageGenerated = hasVillageGenerated;
	}

	public static class Pre extends PopulateChunkEvent
	{
		public Pre(World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated)
		{
			super(world, rand, chunkX, chunkZ, hasVillageGenerated);
		}
	}
}
