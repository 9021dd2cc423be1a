// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a 16x256x16 column of sections, with its height map and biome ids.
package net.minecraft.world.chunk;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class Chunk
{
	public final World field_76637_e; // worldObj
	public final int field_76635_g, field_76647_h; // xPosition, zPosition
	private final ExtendedBlockStorage[] storageArrays = new ExtendedBlockStorage[16];
	private final byte[] blockBiomeArray = new byte[256];
	public final int[] field_76634_f = new int[256]; // heightMap

	public Chunk(World world, int x, int z)
	{
		field_76637_e = world;
		field_76635_g = x;
		field_76647_h = z;
		// Plains everywhere until the world gen sets otherwise.
		Arrays.fill(blockBiomeArray, (byte)1);
	}

	public ExtendedBlockStorage[] func_76587_i() { return storageArrays; }
	public byte[] func_76605_m() { return blockBiomeArray; }
	public int func_76611_b(int x, int z) { return field_76634_f[z << 4 | x]; }

	/** generateSkylightMap: here it works out the height map, one above the top block. */
	public void func_76603_b()
	{
		for(int x = 0; x < 16; x++)
			for(int z = 0; z < 16; z++)
			{
				int top = 0;
				for(int y = 255; y >= 0 && top == 0; y--)
				{
					ExtendedBlockStorage ebs = storageArrays[y >> 4];
					if(ebs != null && ebs.func_150819_a(x, y & 15, z) != Blocks.field_150350_a) top = y + 1;
				}
				field_76634_f[z << 4 | x] = top;
			}
	}

	/** A random source the same for this chunk and seed every time. */
	public Random func_76617_a(long seed)
	{
		return new Random(field_76637_e.func_72905_C() + (long)field_76635_g * 341873128712L + (long)field_76647_h * 132897987541L ^ seed);
	}
}
