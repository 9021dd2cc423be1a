// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a world: blocks in chunks, tile entities, entities with ids, block ticks, time, sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.ExplosionEvent;

/**
 * Keeps a world in memory: chunks are made empty on demand, never loaded or generated, and tile
 * entities and pending block ticks sit in maps keyed by packed block position.
 */
public abstract class World implements IBlockAccess
{
	public final boolean field_72995_K; // isRemote
	public final WorldProvider field_73011_w; // provider
	public Random field_73012_v = new Random(); // rand
	public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL; // difficultySetting
	public List field_72996_f = new ArrayList(); // loadedEntityList
	public List field_73010_i = new ArrayList(); // playerEntities
	/** Sounds played, as "name@x,y,z". */
	public final List<String> playedSounds = new ArrayList<String>();
	private final long seed;
	private long totalTime, worldTime;
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
	private final Map<Long, TileEntity> tiles = new LinkedHashMap<Long, TileEntity>();
	private final Map<Long, Object[]> scheduled = new LinkedHashMap<Long, Object[]>();

	protected World(WorldProvider provider, boolean remote, long seed)
	{
		field_73011_w = provider;
		field_72995_K = remote;
		this.seed = seed;
	}

	private static long key(int x, int y, int z)
	{
		return ((long)(x & 0x3FFFFFF) << 38) | ((long)(z & 0x3FFFFFF) << 12) | (y & 0xFFF);
	}

	public long func_72905_C() { return seed; }
	public long func_82737_E() { return totalTime; }
	public void func_82738_a(long time) { totalTime = time; } // setTotalWorldTime
	public long func_72820_D() { return worldTime; } // getWorldTime
	public void func_72877_b(long time) { worldTime = time; } // setWorldTime
	/**
	 * Daytime here is the first half of each 24000-tick day (30000 gives 6000, so day); the game
	 * goes by sky light, which rain also dims.
	 */
	public boolean func_72935_r() { return worldTime % 24000L < 12000L; } // isDaytime

	public Chunk func_72964_e(int cx, int cz)
	{
		long k = key(cx, 0, cz);
		Chunk chunk = chunks.get(k);
		if(chunk == null)
		{
			chunks.put(k, chunk = new Chunk(this, cx, cz));
		}
		return chunk;
	}

	public Block func_147439_a(int x, int y, int z)
	{
		if(y < 0 || y > 255) return Blocks.field_150350_a;
		ExtendedBlockStorage ebs = func_72964_e(x >> 4, z >> 4).func_76587_i()[y >> 4];
		return ebs == null ? Blocks.field_150350_a : ebs.func_150819_a(x & 15, y & 15, z & 15);
	}

	public int func_72805_g(int x, int y, int z)
	{
		if(y < 0 || y > 255) return 0;
		ExtendedBlockStorage ebs = func_72964_e(x >> 4, z >> 4).func_76587_i()[y >> 4];
		return ebs == null ? 0 : ebs.func_76665_b(x & 15, y & 15, z & 15);
	}

	/** Sets a block: the old tile entity goes, the block's new one is made, onBlockAdded runs. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		// The flags argument is ignored: neighbours are not notified and nothing is marked for
		// clients, as the game does for flags 1 and 2.
		if(y < 0 || y > 255) return false;
		Chunk chunk = func_72964_e(x >> 4, z >> 4);
		ExtendedBlockStorage ebs = chunk.func_76587_i()[y >> 4];
		if(ebs == null)
		{
			ebs = chunk.func_76587_i()[y >> 4] = new ExtendedBlockStorage(y >> 4 << 4, !field_73011_w.field_76576_e);
		}
		ebs.func_150818_a(x & 15, y & 15, z & 15, block);
		ebs.func_76654_b(x & 15, y & 15, z & 15, meta);
		chunk.func_76603_b();
		TileEntity old = tiles.remove(key(x, y, z));
		if(old != null) old.func_145843_s();
		if(block.hasTileEntity(meta))
		{
			TileEntity tile = block.createTileEntity(this, meta);
			tile.field_145851_c = x;
			tile.field_145848_d = y;
			tile.field_145849_e = z;
			tile.func_145834_a(this);
			tiles.put(key(x, y, z), tile);
		}
		block.func_149726_b(this, x, y, z);
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tiles.get(key(x, y, z));
	}

	/** scheduleBlockUpdate: calls the block's updateTick after the delay, if it is still there. */
	public void func_147464_a(int x, int y, int z, Block block, int delay)
	{
		// A later call for a position replaces the earlier one, even for another block; the game's
		// server world ignores one already pending for that position and block.
		scheduled.put(key(x, y, z), new Object[]{block, totalTime + delay, x, y, z});
	}

	/** spawnEntityInWorld: posts EntityJoinWorldEvent; cancelled, the entity is not added. */
	public boolean func_72838_d(Entity entity)
	{
		if(MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
		{
			return false;
		}
		addEntity(entity);
		return true;
	}

	protected void addEntity(Entity entity)
	{
		field_72996_f.add(entity);
		if(entity instanceof EntityPlayer)
		{
			field_73010_i.add(entity);
		}
	}

	public Entity func_73045_a(int id)
	{
		for(Object o : field_72996_f)
		{
			if(((Entity)o).func_145782_y() == id) return (Entity)o;
		}
		return null;
	}

	public EntityPlayer func_72924_a(String name)
	{
		for(Object o : field_73010_i)
		{
			if(((EntityPlayer)o).func_70005_c_().equals(name)) return (EntityPlayer)o;
		}
		return null;
	}

	public List func_82733_a(Class type, AxisAlignedBB box, IEntitySelector selector) // selectEntitiesWithinAABB
	{
		List list = new ArrayList();
		for(Object o : field_72996_f)
		{
			Entity e = (Entity)o;
			if(!e.field_70128_L && type.isInstance(e) && e.field_70121_D.func_72326_a(box) && (selector == null || selector.func_82704_a(e)))
			{
				list.add(e);
			}
		}
		return list;
	}

	public List func_72872_a(Class type, AxisAlignedBB box)
	{
		return func_82733_a(type, box, null);
	}

	public List func_72839_b(Entity except, AxisAlignedBB box)
	{
		List list = func_72872_a(Entity.class, box);
		list.remove(except);
		return list;
	}

	public boolean func_72855_b(AxisAlignedBB box) // checkNoEntityCollision
	{
		for(Object o : func_72872_a(Entity.class, box))
		{
			if(((Entity)o).field_70156_m) return false;
		}
		return true;
	}

	/** The collision boxes of the blocks the box touches. */
	public List func_72945_a(Entity entity, AxisAlignedBB box)
	{
		List list = new ArrayList();
		// Ignores entity and takes one box per block; the game also adds nearby entities' boxes
		// and lets a block add several.
		for(int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1); x++)
			for(int y = MathHelper.func_76128_c(box.field_72338_b - 1); y < MathHelper.func_76128_c(box.field_72337_e + 1); y++)
				for(int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1); z++)
				{
					AxisAlignedBB b = func_147439_a(x, y, z).func_149668_a(this, x, y, z);
					if(b != null && b.func_72326_a(box)) list.add(b);
				}
		return list;
	}

	public boolean func_72953_d(AxisAlignedBB box) // isAnyLiquid
	{
		for(int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1); x++)
			for(int y = MathHelper.func_76128_c(box.field_72338_b); y < MathHelper.func_76128_c(box.field_72337_e + 1); y++)
				for(int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1); z++)
				{
					if(func_147439_a(x, y, z).func_149688_o().func_76224_d()) return true;
				}
		return false;
	}

	/** canBlockSeeTheSky: nothing but air above. */
	public boolean func_72937_j(int x, int y, int z)
	{
		for(int j = y + 1; j < 256; j++)
		{
			if(func_147439_a(x, j, z) != Blocks.field_150350_a) return false;
		}
		return !field_73011_w.field_76576_e;
	}

	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to)
	{
		return func_147447_a(from, to, false, false, false);
	}

	/**
	 * rayTraceBlocks: walks the blocks on the segment, the start and end blocks included, 200 steps
	 * at the most. A block is tested when ignoreNoBox is false or it has a collision box, and when it
	 * can be collided with; the first whose bounds the segment meets is hit.
	 */
	public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreNoBox, boolean missAtEnd)
	{
		double[] a = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
		double[] d = {to.field_72450_a - a[0], to.field_72448_b - a[1], to.field_72449_c - a[2]};
		int[] b = {MathHelper.func_76128_c(a[0]), MathHelper.func_76128_c(a[1]), MathHelper.func_76128_c(a[2])};
		int[] end = {MathHelper.func_76128_c(to.field_72450_a), MathHelper.func_76128_c(to.field_72448_b), MathHelper.func_76128_c(to.field_72449_c)};
		for(int step = 0; step <= 200; step++)
		{
			Block block = func_147439_a(b[0], b[1], b[2]);
			if((!ignoreNoBox || block.func_149668_a(this, b[0], b[1], b[2]) != null) && block.func_149678_a(func_72805_g(b[0], b[1], b[2]), stopOnLiquid))
			{
				MovingObjectPosition hit = block.func_149731_a(this, b[0], b[1], b[2], from, to);
				if(hit != null) return hit;
			}
			// On to the neighbour across the face the segment leaves through.
			int axis = -1;
			double first = Double.MAX_VALUE;
			for(int i = 0; i < 3; i++)
			{
				double t = b[i] == end[i] ? Double.MAX_VALUE : (b[i] + (d[i] > 0 ? 1 : 0) - a[i]) / d[i];
				if(t < first)
				{
					first = t;
					axis = i;
				}
			}
			if(axis < 0) break;
			b[axis] += d[axis] > 0 ? 1 : -1;
		}
		return missAtEnd ? new MovingObjectPosition(end[0], end[1], end[2], -1, to, false) : null;
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
		playedSounds.add(sound + "@" + entity.field_70165_t + "," + entity.field_70163_u + "," + entity.field_70161_v);
	}

	/** createExplosion: posts ExplosionEvent.Detonate with the entities in reach. */
	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoke)
	{
		// Only the event is posted: unlike the game, no block breaks, no entity is hurt and smoke
		// is ignored.
		Explosion explosion = new Explosion(this, exploder, x, y, z, size);
		double r = size * 2D;
		List<Entity> hit = func_72839_b(exploder, AxisAlignedBB.func_72330_a(x - r, y - r, z - r, x + r, y + r, z + r));
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this, explosion, hit));
		return explosion;
	}

	/** One tick: time, due block ticks, then entities and tile entities. */
	public void func_72835_b()
	{
		totalTime++;
		worldTime++;
		for(Map.Entry<Long, Object[]> e : new ArrayList<Map.Entry<Long, Object[]>>(scheduled.entrySet()))
		{
			Object[] s = e.getValue();
			if((Long)s[1] <= totalTime)
			{
				scheduled.remove(e.getKey());
				int x = (Integer)s[2], y = (Integer)s[3], z = (Integer)s[4];
				if(func_147439_a(x, y, z) == s[0])
				{
					((Block)s[0]).func_149674_a(this, x, y, z, field_73012_v);
				}
			}
		}
		// The game's server calls updateEntities on its own after tick; here tick runs it.
		func_72939_s();
	}

	/** updateEntities: counts each living one's tick before it updates, then drops the dead. */
	public void func_72939_s()
	{
		for(Object o : new ArrayList(field_72996_f))
		{
			Entity e = (Entity)o;
			if(!e.field_70128_L)
			{
				e.field_70173_aa++;
				e.func_70071_h_();
			}
		}
		for(Object o : new ArrayList(field_72996_f))
		{
			if(((Entity)o).field_70128_L)
			{
				field_72996_f.remove(o);
				field_73010_i.remove(o);
			}
		}
		// An invalid tile entity stays in the map and is just skipped, where the game drops it
		// from its loaded list.
		for(TileEntity tile : new ArrayList<TileEntity>(tiles.values()))
		{
			if(!tile.func_145837_r())
			{
				tile.func_145845_h();
			}
		}
	}
}
