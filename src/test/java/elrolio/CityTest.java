/*
 * Tests city generation, which runs when PopulateChunkEvent.Pre is posted on Forge's bus for a
 * chunk. Road chunks get a road block, and plot chunks get a building loaded from cd_buildings. A
 * wide building must not overwrite a neighbour that was built first. Unloading the world clears
 * the cities only once the server is stopping.
 */
package elrolio;

import static org.junit.Assert.*;

import cpw.mods.fml.Start;
import cpw.mods.fml.relauncher.Side;

import elrolio.world.CityGenerator;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/** City generation. */
public class CityTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		Game.load(Side.SERVER);
	}

	/** A chunk of city 0:0 whose map cell is in [from, to), as the generator will build the map. */
	static int[] chunkOfType(int from, int to)
	{
		// The map holds 512 cells a row, with chunk x = i % 512 and chunk z = i / 512; for
		// example, i = 1030 is chunk (6, 2).
		int[] map = CityGenerator.GenNew(new Random(0 ^ 0 ^ Start.SEED));
		for(int i = 0; i < map.length; i++)
		{
			if(map[i] >= from && map[i] < to && i % 512 < 500 && i / 512 < 500) return new int[]{i % 512, i / 512, map[i]};
		}
		throw new AssertionError("no such chunk");
	}

	static void populate(int cx, int cz)
	{
		// A stone floor at y 63 under the whole chunk, so whatever the generator places shows up
		// from y 64.
		Game.fill(Blocks.field_150348_b, cx * 16, 63, cz * 16, cx * 16 + 15, 63, cz * 16 + 15);
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(Game.world, new Random(), cx, cz, false));
	}

	@Test
	public void populatingWritesRoadsAndBuildsOnPlotsAndUnloadClearsTheCities() throws Exception
	{
		int[] road = chunkOfType(0, 16);
		populate(road[0], road[1]);
		assertSame(Blocks.field_150406_ce, Game.world.func_147439_a(road[0] * 16 + 8, 64, road[1] * 16 + 8));
		assertEquals(9, Game.world.func_72805_g(road[0] * 16 + 8, 64, road[1] * 16 + 8));
		assertEquals(1, CityGenerator.cities.size());

		// wall.json, which is written later in this test, is removed first so that it is not among
		// the buildings this plot may get. LoadBuildings rereads the folder after each change.
		new File("cd_buildings/wall.json").delete();
		FileWriter out = new FileWriter("cd_buildings/hut.json");
		out.write("{\"SizeX\":1,\"SizeY\":2,\"SizeZ\":1,\"Repeat\":[0,0,0],\"Blocks\":[\"minecraft:sand\",\"minecraft:grass\"],\"Metadata\":[0,0],\"Tiles\":[{},{}]}");
		out.close();
		CityGenerator.LoadBuildings();
		int[] plot = chunkOfType(16, 32);
		populate(plot[0], plot[1]);
		assertSame(Blocks.field_150354_m, Game.world.func_147439_a(plot[0] * 16, 64, plot[1] * 16));
		assertSame(Blocks.field_150349_c, Game.world.func_147439_a(plot[0] * 16, 65, plot[1] * 16));

		// A large building's plot whose neighbour was built first keeps that neighbour's building.
		out = new FileWriter("cd_buildings/wall.json");
		// 17 blocks long on x, one more than a chunk, so the wall reaches into the next chunk.
		String stone = String.join(",", Collections.nCopies(17, "\"minecraft:stone\"")), zeros = String.join(",", Collections.nCopies(17, "0")), tiles = String.join(",", Collections.nCopies(17, "{}"));
		out.write("{\"SizeX\":17,\"SizeY\":1,\"SizeZ\":1,\"Repeat\":[0,0,0],\"Blocks\":[" + stone + "],\"Metadata\":[" + zeros + "],\"Tiles\":[" + tiles + "]}");
		out.close();
		CityGenerator.LoadBuildings();
		int[] map = CityGenerator.GenNew(new Random(0 ^ 0 ^ Start.SEED));
		// The loop finds a cell with x and z both equal to 1 mod 3 whose 2 by 2 block of cells (i,
		// i + 1, i + 512, i + 513) are all plots.
		int i = 0;
		while(!(i % 512 % 3 == 1 && i / 512 % 3 == 1 && i % 512 < 500 && i / 512 < 500 && map[i] >= 16 && map[i] < 32 && map[i + 1] >= 16 && map[i + 1] < 32 && map[i + 512] >= 16 && map[i + 512] < 32 && map[i + 513] >= 16 && map[i + 513] < 32)) i++;
		// The east neighbour is populated first, and its hut must still stand after the cell to
		// its west is built.
		populate(i % 512 + 1, i / 512);
		populate(i % 512, i / 512);
		assertSame(Blocks.field_150354_m, Game.world.func_147439_a((i % 512 + 1) * 16, 64, i / 512 * 16));

		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(Game.world));
		assertEquals(1, CityGenerator.cities.size());
		// Unloading while the server runs keeps the city; after the server is told to stop,
		// unloading empties the map.
		Game.server.func_71263_m();
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(Game.world));
		assertTrue(CityGenerator.cities.isEmpty());
	}
}
