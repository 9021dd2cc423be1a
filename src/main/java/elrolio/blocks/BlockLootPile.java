package elrolio.blocks;

import elrolio.blocks.tileentity.TileEntityLootPile;
import elrolio.core.ElroLio;

import net.minecraft.block.BlockContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Holds a TileEntityLootPile and is drawn only by RenderLootPile. A creative player holding the
 * loot editor who uses it opens the pile's editor screen (GUI 1) on the client.
 */
public class BlockLootPile extends BlockContainer
{
	public BlockLootPile()
	{
		super(ElroLio.marker);
		this.func_149663_c("elrolio.loot_pile");
		this.func_149658_d("elrolio:loot_pile");
		this.func_149647_a(ElroLio.mainTab);
		// The heap is drawn from the base, up to where TileEntityLootPile lays its loot (0.25 up), so
		// a ray aimed at that loot meets the loot before the pile.
		this.func_149676_a(0F, 0F, 0F, 1F, 0.25F, 1F);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityLootPile();
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if(!player.field_71075_bZ.field_75098_d || player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != ElroLio.lootEditor)
		{
			return false;
		}
		
		if(world.field_72995_K)
		{
			player.openGui(ElroLio.instance, 1, world, x, y, z);
		}
		
		return true;
	}
	
	/**
	 * -1: not drawn as a block; the tile renderer draws it.
	 */
	@Override
	public int func_149645_b()
	{
		return -1;
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
