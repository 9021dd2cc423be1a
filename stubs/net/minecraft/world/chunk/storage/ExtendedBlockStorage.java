// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a 16x16x16 section of a chunk: blocks and metadata.
package net.minecraft.world.chunk.storage;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class ExtendedBlockStorage
{
	private final Block[] blocks = new Block[4096];
	private final byte[] meta = new byte[4096];

	public ExtendedBlockStorage(int yBase, boolean hasSky)
	{
	}

	public Block func_150819_a(int x, int y, int z) { Block b = blocks[y << 8 | z << 4 | x]; return b == null ? Blocks.field_150350_a : b; }
	public void func_150818_a(int x, int y, int z, Block block) { blocks[y << 8 | z << 4 | x] = block; }
	public int func_76665_b(int x, int y, int z) { return meta[y << 8 | z << 4 | x]; }
	public void func_76654_b(int x, int y, int z, int m) { meta[y << 8 | z << 4 | x] = (byte)m; }
}
