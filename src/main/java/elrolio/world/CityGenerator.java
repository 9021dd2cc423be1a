/*
 * Lays out chunk-grid city maps and turns their cells into roads and prefab buildings as chunks
 * generate. LoadBuildings sorts JSON structures into one-chunk and two-chunk lists. generate finds
 * the city a chunk belongs to, builds that city's map once with GenNew, caches it in cities, and
 * passes the chunk's cell to WriteToChunk. GenNew stamps overlapping CityBlock rectangles in
 * random order, and AttachRoads, SetAndRotateBuilding and DetachRoads keep neighbouring cells'
 * connection bits consistent as cells are overwritten. WriteToChunk also rewrites the cells it
 * consumes, so cached maps change as chunks generate.
 */
package elrolio.world;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import elrolio.core.ElroLio;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

import org.apache.logging.log4j.Level;

/*
 * City map cell values: -1 = nothing, 0-15 = road with connection bits
 * (1 = -Z, 2 = +X, 4 = +Z, 8 = -X), 16-31 = building plot with the same
 * bits for adjacent roads, 18 = claimed large building.
 */
public class CityGenerator
{
	/**
	 * Cached city maps keyed by "cityX:cityZ", each holding citySize*citySize cells indexed
	 * z*citySize+x, one cell per chunk.
	 */
	public static HashMap<String, int[]> cities = new HashMap<String, int[]>();
	static ArrayList<CityBuilding> largeBuild = new ArrayList<CityBuilding>();
	static ArrayList<CityBuilding> smallBuild = new ArrayList<CityBuilding>();
	/**
	 * Side length of a city in chunks, and therefore of its map in cells.
	 */
	static int citySize = 512;
	
	public static void LoadBuildings()
	{
		smallBuild.clear();
		largeBuild.clear();
		
		// Relative to the working directory; when it is missing it is created and both lists stay
		// empty.
		File directory = new File("cd_buildings/");
		
		if(!directory.exists())
		{
			ElroLio.logger.log(Level.WARN, "City structure directory missing! No buildings will generate!");
			directory.mkdir();
			return;
		}
		
		File[] files = directory.listFiles();
		
		for(File f : files)
		{
			if(f.getName().toLowerCase().endsWith(".json"))
			{
				try(FileReader fr = new FileReader(f))
				{
					CityBuilding building = CityBuilding.CreateFromJson(new Gson().fromJson(fr, JsonObject.class));
					
					// Footprint rounded up to whole chunks, e.g. a 20x14 structure gives cx 2 and
					// cz 1, so it goes into largeBuild; anything wider than two chunks, or of size
					// zero, is skipped.
					int cx = MathHelper.func_76123_f(building.sizeX / 16F);
					int cz = MathHelper.func_76123_f(building.sizeZ / 16F);
					int cMax = Math.max(cx, cz);
					
					if(cMax == 1)
					{
						smallBuild.add(building);
					} else if(cMax == 2)
					{
						largeBuild.add(building);
					} else
					{
						ElroLio.logger.log(Level.WARN, "City structures larger than 2 chunks are currently not supported.");
						ElroLio.logger.log(Level.WARN, "Structure '" + f.getName() + "' will not be generated.");
					}
				} catch(Exception e)
				{
					ElroLio.logger.log(Level.ERROR, "Unable to load city building file '" + f.getName() + "'", e);
				}
			}
		}
		
		ElroLio.logger.log(Level.INFO, "Loaded " + (largeBuild.size() + smallBuild.size()) + " city structures");
	}
	
	public static void generate(World world, int chunkX, int chunkZ)
	{
		// Chunks are grouped into cities of citySize by flooring, so chunkX -1 belongs to cityX
		// -1.
		int cityX = MathHelper.func_76141_d((float)chunkX / citySize);
		int cityZ = MathHelper.func_76141_d((float)chunkZ / citySize);
		String key = cityX + ":" + cityZ;
		Random rand = new Random(cityX ^ cityZ ^ world.func_72905_C());
		
		if(rand.nextInt(5) != 0)
		{
		}
		
		int[] cityMap;
		
		if(cities.containsKey(key))
		{
			cityMap = cities.get(key);
		} else
		{
			System.out.println("Generating at city (" + key + ")");
			// The map uses the same seed as rand, so its layout depends only on the city
			// coordinates and the world seed.
			cityMap = GenNew(new Random(cityX ^ cityZ ^ world.func_72905_C()));
			cities.put(key, cityMap);
		}
		
		// The double modulo keeps the local cell non-negative: chunkX -1 gives px 511.
		int px = (chunkX % citySize + citySize) % citySize;
		int pz = (chunkZ % citySize + citySize) % citySize;
		
		int index = pz * citySize + px;
		
		if(cityMap[index] < 0)
		{
			return;
		}
		
		WriteToChunk(world.func_72964_e(chunkX, chunkZ), cityMap, px, pz);
	}
	
	public static void WriteToChunk(Chunk chunk, int[] cityMap, int x, int z)
	{
		// Height and biome are sampled at the chunk's centre column; chunks outside heights
		// 52..76, or past either 0.5 biome threshold, get nothing.
		int gLvl = chunk.func_76611_b(8, 8);
		BiomeGenBase biome = BiomeGenBase.func_150568_d(chunk.func_76605_m()[8 * 16 + 8] & 255);
		
		if(gLvl > 76 || gLvl < 52)
		{
			return;
		} else if(biome.field_76749_E >= 0.5F || Math.abs(biome.field_76748_D) >= 0.5F)
		{
			return;
		}
		
		Random rand = chunk.func_76617_a(chunk.field_76637_e.func_72905_C());
		int type = cityMap[z * citySize + x];
		
		if(type < 0)
		{
			// Large buildings anchor only on plot cells whose local coordinates are 1 mod 3 and
			// whose +X, +Z and diagonal neighbours are also plots, e.g. anchor (4,7) checks (4,8),
			// (5,7) and (5,8).
			return;
		} else if(type >= 16 && type < 32 && x < citySize - 1 && z < citySize - 1 && x % 3 == 1 && z % 3 == 1 && largeBuild.size() > 0)
		{
			int b0 = (z + 1) * citySize + x;
			int b1 = z * citySize + x + 1;
			int b2 = (z + 1) * citySize + x + 1;
			boolean t0 = cityMap[b0] >= 16 && cityMap[b0] < 32;
			boolean t1 = cityMap[b1] >= 16 && cityMap[b1] < 32;
			boolean t2 = cityMap[b2] >= 16 && cityMap[b2] < 32;
			
			if(t0 && t1 && t2)
			{
				// The three neighbours become -1 so their own chunks return early instead of
				// building over the two-chunk structure placed from here.
				cityMap[z * citySize + x] = 18;
				cityMap[b0] = -1;
				cityMap[b1] = -1;
				cityMap[b2] = -1;
				
				// Structures are placed from the chunk's lowest block corner at Y 64, whatever
				// gLvl was.
				largeBuild.get(rand.nextInt(largeBuild.size())).Build(chunk.field_76637_e, chunk.field_76635_g * 16, 64, chunk.field_76647_h * 16, rand);
				chunk.func_76603_b();
				return;
			}
		} else if(type >= 16 && type < 32 && smallBuild.size() > 0)
		{
			// Claimed, so a large building anchored next to this plot is not built over it.
			cityMap[z * citySize + x] = -1;
			smallBuild.get(rand.nextInt(smallBuild.size())).Build(chunk.field_76637_e, chunk.field_76635_g * 16, 64, chunk.field_76647_h * 16, rand);
			chunk.func_76603_b();
			return;
		}
		
		// Reached by roads and by plots that got no building; among plots only type 16 gets a
		// floor below, so types 17..31 are left as they were.
		ExtendedBlockStorage ebs;
	    int i;
	    
	    // Rewrites Y 64..127 directly in the chunk's sections, creating any section that is
	    // missing.
	    for(int j = 64; j < 128; j++)
		{
			ebs = chunk.func_76587_i()[j >> 4];
			
			if(ebs == null)
			{
				ebs = new ExtendedBlockStorage(j, !chunk.field_76637_e.field_73011_w.field_76576_e);
				chunk.func_76587_i()[j >> 4] = ebs;
			}
			
			for(i = 0; i < 16; i++)
			{
				for(int k = 0; k < 16; k++)
				{
					// Road tiles: the 12-wide core at 2..13 gets the meta-9 block, and each 2-wide
					// border strip gets it only when its bit is set (k<=1 bit 1, k>=14 bit 4,
					// i>=14 bit 2, i<=1 bit 8); corners and unconnected strips get the meta-0
					// block, so type 5 gives a straight road running along Z.
					if(type >= 0 && type < 16)
					{
						if(j == 64)
						{
							if(i > 1 && i < 14)
							{
								if(k > 1 && k < 14 || k <= 1 && (type & 0x1) == 1 || k >= 14 && (type & 0x4) == 4)
								{
									ebs.func_150818_a(i, j & 0xF, k, Blocks.field_150406_ce);
									ebs.func_76654_b(i, j & 0xF, k, 9);
								} else
								{
									ebs.func_150818_a(i, j & 0xF, k, Blocks.field_150334_T);
									ebs.func_76654_b(i, j & 0xF, k, 0);
								}
							} else if(k > 1 && k < 14)
							{
								if(i >= 14 && (type & 0x2) == 2 || i <= 1 && (type & 0x8) == 8)
								{
									ebs.func_150818_a(i, j & 0xF, k, Blocks.field_150406_ce);
									ebs.func_76654_b(i, j & 0xF, k, 9);
								} else
								{
									ebs.func_150818_a(i, j & 0xF, k, Blocks.field_150334_T);
									ebs.func_76654_b(i, j & 0xF, k, 0);
								}
							} else
							{
								ebs.func_150818_a(i, j & 0xF, k, Blocks.field_150334_T);
								ebs.func_76654_b(i, j & 0xF, k, 0);
							}
						} else
						{
							ebs.func_150818_a(i, j & 0xF, k, Blocks.field_150350_a);
							ebs.func_76654_b(i, j & 0xF, k, 0);
						}
					} else if(type == 16)
					{
						if(j == 64)
						{
							ebs.func_150818_a(i, j & 0xF, k, Blocks.field_150348_b);
							ebs.func_76654_b(i, j & 0xF, k, 0);
						} else
						{
							ebs.func_150818_a(i, j & 0xF, k, Blocks.field_150350_a);
							ebs.func_76654_b(i, j & 0xF, k, 0);
						}
					} else if(type != 18 && type >= 32)
					{
						if(j == 64)
						{
							ebs.func_150818_a(i, j & 0xF, k, Blocks.field_150349_c);
							ebs.func_76654_b(i, j & 0xF, k, 0);
						} else
						{
							ebs.func_150818_a(i, j & 0xF, k, Blocks.field_150350_a);
							ebs.func_76654_b(i, j & 0xF, k, 0);
						}
					}
				}
			}
		}
		
		chunk.func_76603_b();
	}
	
	public static int[] GenNew(Random rand)
	{
		// Cells start empty; CityBlocks are anchored every 3 cells but span 4 or 5, so neighbours
		// overlap by one or two cells and share their border roads.
		int[] map = new int[citySize * citySize];
		Arrays.fill(map, -1);
		
		ArrayList<CityBlock> pending = new ArrayList<CityBlock>();
		
		for(int i = 0; i < citySize / 3; i++)
		{
			for(int k = 0; k < citySize / 3; k++)
			{
				CityBlock block = new CityBlock(rand, i * 3, k * 3);
				pending.add(block);
			}
		}
		
		// The random order decides which block wins each overlap, since later writes overwrite
		// earlier ones.
		while(pending.size() > 0)
		{
			int i = rand.nextInt(pending.size());
			pending.get(i).WriteToMap(map);
			pending.remove(i);
		}
		
		return map;
	}
	
	/**
	 * Makes the cell a road whose bits name each adjacent road, and sets the matching reverse bit
	 * on that neighbour; e.g. a road to the west gives this cell 8 and that cell 2.
	 */
	public static void AttachRoads(int[] map, int x, int z)
	{
		int index = z * citySize + x;
		int tmp, rot = 0;
		
		if(z - 1 >= 0)
		{
			tmp = map[index - citySize];
			
			if(tmp >= 0 && tmp < 16)
			{
				rot += 1;
				map[index - citySize] |= 0x4;
			}
		}
		
		if(x + 1 < citySize)
		{
			tmp = map[index + 1];
			
			if(tmp >= 0 && tmp < 16)
			{
				rot += 2;
				map[index + 1] |= 0x8;
			}
		}
		
		if(z + 1 < citySize)
		{
			tmp = map[index + citySize];
			
			if(tmp >= 0 && tmp < 16)
			{
				rot += 4;
				map[index + citySize] |= 0x1;
			}
		}
		
		if(x - 1 >= 0)
		{
			tmp = map[index - 1];
			
			if(tmp >= 0 && tmp < 16)
			{
				rot += 8;
				map[index - 1] |= 0x2;
			}
		}
		
		map[index] = rot;
	}
	
	/**
	 * Marks a plot as 16 plus one bit per adjacent road, with the same bit order as roads; unlike
	 * AttachRoads it leaves neighbours untouched.
	 */
	public static void SetAndRotateBuilding(int[] map, int x, int z)
	{
		int index = z * citySize + x;
		int tmp, rot = 0x10;
		
		if(z - 1 >= 0)
		{
			tmp = map[index - citySize];
			
			if(tmp >= 0 && tmp < 16)
			{
				rot += 1;
			}
		}
		
		if(x + 1 < citySize)
		{
			tmp = map[index + 1];
			
			if(tmp >= 0 && tmp < 16)
			{
				rot += 2;
			}
		}
		
		if(z + 1 < citySize)
		{
			tmp = map[index + citySize];
			
			if(tmp >= 0 && tmp < 16)
			{
				rot += 4;
			}
		}
		
		if(x - 1 >= 0)
		{
			tmp = map[index - 1];
			
			if(tmp >= 0 && tmp < 16)
			{
				rot += 8;
			}
		}
		
		map[index] = rot;
	}
	
	/**
	 * Clears the bit on each neighbouring road that points at this cell, for when a road here is
	 * replaced by a plot.
	 */
	public static void DetachRoads(int[] map, int x, int z)
	{
		int index = z * citySize + x;
		int tmp;
		
		if(z - 1 >= 0)
		{
			tmp = map[index - citySize];
			
			if(tmp >= 0 && tmp < 16)
			{
				map[index - citySize] &= ~0x4;
			}
		}
		
		if(x + 1 < citySize)
		{
			tmp = map[index + 1];
			
			if(tmp >= 0 && tmp < 16)
			{
				map[index + 1] &= ~0x8;
			}
		}
		
		if(z + 1 < citySize)
		{
			tmp = map[index + citySize];
			
			if(tmp >= 0 && tmp < 16)
			{
				map[index + citySize] &= ~0x1;
			}
		}
		
		if(x - 1 >= 0)
		{
			tmp = map[index - 1];
			
			if(tmp >= 0 && tmp < 16)
			{
				map[index - 1] &= ~0x2;
			}
		}
	}
	
	public static class CityBlock
	{
		public int sizeX = 4;
		public int sizeZ = 4;
		
		public int x = 0;
		public int z = 0;
		
		public CityBlock(Random rand, int posX, int posZ)
		{
			x = posX;
			z = posZ;
			
			// A roll of 0 keeps 4x4, 1 or 2 widens X to 5, and 3 or 4 widens Z to 5.
			switch(rand.nextInt(5))
			{
				case 1:
				case 2:
					sizeX++;
					break;
				case 3:
				case 4:
					sizeZ++;
					break;
				default:
					break;
			}
		}
		
		public void WriteToMap(int[] map)
		{
			int index, mx, mz;
			
			for(int k = 0; k < sizeZ; k++)
			{
				for(int i = 0; i < sizeX; i++)
				{
					if(i + x < 0 || i + x >= citySize || k + z < 0 || k + z >= citySize)
					{
						continue;
					}
					
					mx = i + x;
					mz = k + z;
					index = mz * citySize + mx;
					
					if(map[index] < 0 || map[index] >= 16)
					{
						map[index] = 0;
					}
					
					// The outer ring becomes road and the next ring in becomes plot; e.g. a 4x4
					// block yields a 2x2 group of plots ringed by road.
					if(i == 0 || i == sizeX - 1 || k == 0 || k == sizeZ - 1)
					{
						map[index] = 0;
						AttachRoads(map, mx, mz);
					} else if(!(i > 1 && i < sizeX - 2 && k > 1 && k < sizeZ - 2))
					{
						SetAndRotateBuilding(map, mx, mz);
					} else
					{
						map[index] = 0;
					}
					
					// A road overwritten by a plot may have left neighbours pointing at it, so
					// those bits are cleared.
					if(map[index] < 0 || map[index] >= 16)
					{
						DetachRoads(map, mx, mz);
					}
					
					// Road cells on the map edge drop any bit that points off the map.
					if(map[index] >= 0 && map[index] < 16)
					{
						if(mx <= 0)
						{
							map[index] &= ~0x8;
						} else if(mx >= citySize - 1)
						{
							map[index] &= ~0x2;
						}
						
						if(mz <= 0)
						{
							map[index] &= ~0x1;
						} else if(mz >= citySize - 1)
						{
							map[index] &= ~0x4;
						}
					}
				}
			}
		}
	}
}
