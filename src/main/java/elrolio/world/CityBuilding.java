/*
 * Holds a box-shaped structure as flat block, metadata and tile-tag arrays and places it into a
 * world, optionally stretching a band of Y layers by repeating it. CreateFromJson reads the arrays
 * and sizes from JSON, then applies the Repeat triple through SetRepeat. Build walks the arrays,
 * turns each flat index into an offset, stacks copies of the band and pushes the layers above the
 * band upward.
 */
package elrolio.world;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import elrolio.blocks.tileentity.TileEntityLootPile;
import elrolio.utils.NBTConverter;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class CityBuilding
{
	/**
	 * Flat arrays of sizeX*sizeY*sizeZ entries, with Z varying fastest, then Y, then X; Build
	 * derives coordinates from this order.
	 */
	Block[] blocks;
	int[] metadata;
	NBTTagCompound[] tiles;
	int sizeX, sizeY, sizeZ;
	
	/**
	 * Inclusive band of Y layers to repeat and the most copies of it; the defaults place layer 0
	 * once and shift nothing.
	 */
	int repStart = 0, repEnd = 0, repMax = 1;
	
	public static CityBuilding CreateFromJson(JsonObject json)
	{
		JsonArray blockMap = json.get("Blocks").getAsJsonArray();
		JsonArray metaMap = json.get("Metadata").getAsJsonArray();
		JsonArray tileMap = json.get("Tiles").getAsJsonArray();
		JsonArray repeat = json.get("Repeat").getAsJsonArray();
		
		int repeatStart = repeat.get(0).getAsInt();
		int repeatEnd = repeat.get(1).getAsInt();
		int repeatMax = repeat.get(2).getAsInt();
		
		int sx = json.get("SizeX").getAsInt();
		int sy = json.get("SizeY").getAsInt();
		int sz = json.get("SizeZ").getAsInt();
		
		int count = sx * sy * sz;
		
		Block[] blocks = new Block[count];
		int[] metadata = new int[count];
		NBTTagCompound[] tiles = new NBTTagCompound[count];
		
		// Each of the three arrays needs at least count entries, or get(i) throws.
		for(int i = 0; i < count; i++)
		{
			blocks[i] = (Block)Block.field_149771_c.func_82594_a(blockMap.get(i).getAsString());
			metadata[i] = metaMap.get(i).getAsInt();
			tiles[i] = NBTConverter.JSONtoNBT_Object(tileMap.get(i).getAsJsonObject(), new NBTTagCompound());
		}
		
		CityBuilding building = new CityBuilding(sx, sy, sz, blocks, metadata, tiles);
		
		building.SetRepeat(repeatStart, repeatEnd, repeatMax);
		
		return building;
	}
	
	public CityBuilding(int sizeX, int sizeY, int sizeZ, Block[] blocks, int[] metadata, NBTTagCompound[] tiles)
	{
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.sizeZ = sizeZ;
		this.blocks = blocks;
		this.metadata = metadata;
		this.tiles = tiles;
	}
	
	public void SetRepeat(int start, int end, int max)
	{
		repStart = start;
		repEnd = end;
		// A copy count below one is raised to one, and a reversed band is swapped so repStart <=
		// repEnd holds.
		repMax = Math.max(1, max);
		
		if(repStart > repEnd)
		{
			int tmp = repStart;
			repStart = repEnd;
			repEnd = tmp;
		}
	}
	
	public void Build(World world, int x, int y, int z, Random rand)
	{
		// rRange is the band height and reps falls in 1..repMax; e.g. band 2..4 gives rRange 3,
		// and with reps 3 layer 3 lands at y+3, y+6 and y+9 while layer 5 moves to y+11.
		int rRange = repEnd - repStart + 1;
		int reps = repMax > 0? rand.nextInt(repMax) + 1 : 1;
		
		for(int i = 0; i < blocks.length; i++)
		{
			// Example for sizes 16x10x16: i=170 gives X offset 1, Y offset 0, Z offset 10.
			int blockX = i / (sizeZ * sizeY) + x;
			int blockY = i % (sizeZ * sizeY) / sizeZ + y;
			int blockZ = i % sizeZ + z;
			
			Block block = blocks[i];
			int meta = metadata[i];
			int n = 1;
			
			if(blockY - y >= repStart && blockY - y <= repEnd)
			{
				n = reps;
			} else if(blockY - y > repEnd)
			{
				blockY += (reps - 1) * rRange;
			}
			
			for(int rep = 0; rep < n; rep++)
			{
				world.func_147465_d(blockX, blockY, blockZ, block, meta, 3);
				
				TileEntity tile = world.func_147438_o(blockX, blockY, blockZ);
				
				if(tile != null)
				{
					// Reading the saved tag also loads the coordinates stored in it, so the
					// position is set again afterwards.
					tile.func_145839_a(tiles[i]);
					tile.field_145851_c = blockX;
					tile.field_145848_d = blockY;
					tile.field_145849_e = blockZ;
					
					tile.func_145834_a(world);
					
					if(tile instanceof TileEntityLootPile)
					{
						TileEntityLootPile loot = (TileEntityLootPile)tile;
						
						loot.lastSpawn = 0L;
						tile.func_70296_d();
					}
				}
				
				// Each copy of a band layer sits one band height above the previous copy.
				blockY += rRange;
			}
		}
	}
}
