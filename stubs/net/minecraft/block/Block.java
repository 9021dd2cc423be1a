// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a block type with the game's default hooks.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	/** blockRegistry: an unknown name gives air, as in the game. */
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced(0)
	{
		@Override
		public Object func_82594_a(Object name)
		{
			Object block = super.func_82594_a(name);
			return block != null ? block : super.func_82594_a("minecraft:air");
		}
	};

	protected float field_149782_v; // blockHardness
	protected float field_149781_w; // blockResistance
	protected final Material field_149764_J; // blockMaterial
	private String field_149770_b; // unlocalizedName
	protected String field_149768_d; // textureName
	private CreativeTabs field_149772_a; // displayOnCreativeTab
	protected double field_149759_B, field_149760_C, field_149754_D; // minX, minY, minZ
	protected double field_149755_E = 1D, field_149756_F = 1D, field_149757_G = 1D; // maxX, maxY, maxZ

	protected Block(Material material)
	{
		field_149764_J = material;
	}

	public Block func_149647_a(CreativeTabs tab) { field_149772_a = tab; return this; }
	public Block func_149658_d(String texture) { field_149768_d = texture; return this; }
	public Block func_149663_c(String name) { field_149770_b = name; return this; }
	/**
	 * Unlike the game, resistance is left as it was; the game raises it to at least five times the
	 * hardness, so hardness 2 gives resistance 10.
	 */
	public Block func_149711_c(float hardness) { field_149782_v = hardness; return this; }
	public Block func_149752_b(float resistance) { field_149781_w = resistance * 3F; return this; }
	public String func_149739_a() { return "tile." + field_149770_b; }
	public Material func_149688_o() { return field_149764_J; }
	public int func_149645_b() { return 0; }
	public boolean func_149662_c() { return true; }
	public boolean func_149686_d() { return true; }
	/**
	 * Blocks with a tile entity pass here too, whereas the game refuses silk touch for them.
	 */
	protected boolean func_149700_E() { return func_149686_d(); }
	public int func_149738_a(World world) { return 10; } // tickRate
	public boolean func_149703_v() { return true; } // isCollidable
	public boolean func_149678_a(int meta, boolean stopOnLiquid) { return func_149703_v(); } // canCollideCheck

	/** setBlockBounds: a full cube until set. */
	public final void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2)
	{
		field_149759_B = x1;
		field_149760_C = y1;
		field_149754_D = z1;
		field_149755_E = x2;
		field_149756_F = y2;
		field_149757_G = z2;
	}

	private AxisAlignedBB bounds(int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	/** getCollisionBoundingBoxFromPool: the bounds at the block's place. */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return bounds(x, y, z);
	}

	/** collisionRayTrace: where the segment first meets the block's bounds, or null. */
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 from, Vec3 to)
	{
		MovingObjectPosition hit = bounds(x, y, z).func_72327_a(from, to);
		return hit == null ? null : new MovingObjectPosition(x, y, z, hit.field_72310_e, hit.field_72307_f);
	}

	public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(this); }
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {}
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {}
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) { return false; }
	public void func_149726_b(World world, int x, int y, int z) {} // onBlockAdded
	public void func_149674_a(World world, int x, int y, int z, Random rand) {} // updateTick
	public boolean isReplaceable(IBlockAccess world, int x, int y, int z) { return field_149764_J.func_76222_j(); }
	public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }
	public TileEntity createTileEntity(World world, int meta) { return this instanceof ITileEntityProvider ? ((ITileEntityProvider)this).func_149915_a(world, meta) : null; }

	/** getPlayerRelativeBlockHardness: the held item's speed on this block over the hardness. */
	public float func_149737_a(EntityPlayer player, World world, int x, int y, int z)
	{
		if(field_149782_v < 0F) return 0F;
		ItemStack held = player.func_70694_bm();
		// Only the held item's speed counts here, whereas the game's break speed also weighs
		// efficiency, haste, mining fatigue, water and being off the ground.
		float speed = held == null ? 1F : held.func_77973_b().func_150893_a(held, this);
		return speed / field_149782_v / (player.func_146099_a(this) ? 30F : 100F);
	}

	/** Adds a vanilla block and its item under a minecraft: name. */
	static <T extends Block> T vanilla(String name, T block)
	{
		field_149771_c.register(name, block);
		if(block.field_149764_J != Material.field_151579_a)
		{
			Item.field_150901_e.register(name, new net.minecraft.item.ItemBlock(block));
		}
		return block;
	}

	public String toString()
	{
		return String.valueOf(field_149771_c.func_148750_c(this));
	}
}
