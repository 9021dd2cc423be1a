package elrolio.blocks;

import elrolio.blocks.tileentity.TileEntitySpawnMarker;
import elrolio.core.CD_Settings;
import elrolio.core.ElroLio;
import elrolio.entities.EntityZombieWalker;
import elrolio.utils.LineOfSightSelector;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Spawns walkers at its place on the server, one a tick of its own, while fewer than markerMax are
 * near and no player who is not in creative can see it. Only creative players see it drawn.
 */
public class BlockSpawnMarker extends BlockContainer
{
	/**
	 * Walkers and players count as near within the 64 blocks that noise reaches walkers and that
	 * entities are tracked.
	 */
	static final double RANGE = 64D;
	
	public BlockSpawnMarker()
	{
		super(ElroLio.marker);
		this.func_149663_c("elrolio.spawn_marker");
		this.func_149658_d("elrolio:spawn_marker");
		this.func_149647_a(ElroLio.mainTab);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntitySpawnMarker();
	}
	
	/**
	 * 200 ticks, the same wait a loot pile takes when a player is near.
	 */
	@Override
	public int func_149738_a(World world)
	{
		return 200;
	}
	
	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		world.func_147464_a(x, y, z, this, this.func_149738_a(world));
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		if(world.field_72995_K)
		{
			return;
		}
		
		AxisAlignedBB near = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1).func_72314_b(RANGE, RANGE, RANGE);
		
		if(world.func_72872_a(EntityZombieWalker.class, near).size() < CD_Settings.markerMax && world.func_82733_a(EntityPlayer.class, near, new LineOfSightSelector(x, y, z)).isEmpty())
		{
			EntityZombieWalker walker = new EntityZombieWalker(world);
			walker.func_70107_b(x + 0.5D, y, z + 0.5D);
			world.func_72838_d(walker);
		}
		
		world.func_147464_a(x, y, z, this, this.func_149738_a(world));
	}
	
	/**
	 * No collision box, so it is not in the way.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}
	
	/**
	 * Rays pass through it, so it does not block the sight check that ends at its own centre.
	 */
	@Override
	public boolean func_149703_v()
	{
		return false;
	}
	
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
