// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: builds the plain vanilla blocks for Blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class VanillaBlocks
{
	public static Block add(String name, final Material material)
	{
		// Air, plants, vines, webs and liquids have no collision box; rays pass through air alone.
		Block block = material.func_76230_c() ? new Block(material) : new Block(material)
		{
			@Override
			public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
			{
				return null;
			}

			@Override
			public boolean func_149678_a(int meta, boolean stopOnLiquid)
			{
				return material != Material.field_151579_a;
			}
		};
		return Block.vanilla(name, block.func_149711_c(1F));
	}
}
