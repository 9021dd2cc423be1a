/*
 * Tests the building recorder and builder items on a server world. The recorder is clicked on two
 * corners of a box, and make_building then places what was recorded at another spot, with its
 * blocks, metadata and tile data. The later tests hand make_building JSON through write: one file
 * has a repeated layer and one cannot be read. Each test starts from a cleared world with a fresh
 * player.
 */
package elrolio;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import elrolio.blocks.tileentity.TileEntityLootPile;
import elrolio.core.ElroLio;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Recording a building and placing it. */
public class BuildingTest
{
	EntityPlayerMP player;

	@BeforeClass
	public static void load() throws Exception
	{
		Game.load(Side.SERVER);
	}

	@Before
	public void clear()
	{
		Game.clear();
		player = Game.player("Builder", 0, 64, 0);
	}

	/** Uses the item on a block, standing at (x, y, z). */
	void use(String item, double x, double y, double z, int bx, int by, int bz)
	{
		player.func_70107_b(x, y, z);
		// Side 1 with hit point (0.5, 1, 0.5) is a click on the centre of the block's top face.
		// The item is looked up by its registry name under elrolio.
		new ItemStack((Item)Item.field_150901_e.func_82594_a("elrolio:" + item)).func_77943_a(player, Game.world, bx, by, bz, 1, 0.5F, 1F, 0.5F);
	}

	static void write(String json) throws Exception
	{
		FileWriter out = new FileWriter(new File("last_building.json"));
		out.write(json);
		out.close();
	}

	@Test
	public void recordedBoxIsBuiltElsewhereWithItsTiles()
	{
		Game.world.func_147465_d(500, 63, 500, Blocks.field_150348_b, 3, 3);
		Game.world.func_147465_d(502, 63, 501, Blocks.field_150354_m, 0, 3);
		// The box runs from (500, 63, 500) to (502, 64, 501): stone with metadata 3 at one corner,
		// sand at the far bottom corner, and a loot pile on the upper layer.
		Game.world.func_147465_d(501, 64, 500, ElroLio.lootPile, 0, 3);
		TileEntityLootPile pile = (TileEntityLootPile)Game.world.func_147438_o(501, 64, 500);
		pile.pileLoot.add(new ItemStack(Items.field_151121_aF, 12));
		pile.pileLoot.add(new ItemStack(ElroLio.waterBottle, 1, 30));
		pile.pileLoot.get(1).func_77982_d(new NBTTagCompound());
		// Float and int lists on the second stack check that nested tag data survives the trip
		// through JSON.
		NBTTagList angles = new NBTTagList(), counts = new NBTTagList();
		angles.func_74742_a(new NBTTagFloat(90F));
		angles.func_74742_a(new NBTTagFloat(45.5F));
		counts.func_74742_a(new NBTTagInt(1));
		counts.func_74742_a(new NBTTagInt(2));
		pile.pileLoot.get(1).func_77978_p().func_74782_a("Angles", angles);
		pile.pileLoot.get(1).func_77978_p().func_74782_a("Counts", counts);
		// Set here so the check below can see that the built pile's lastSpawn starts at 0.
		pile.lastSpawn = 4321L;

		ItemStack recorder = new ItemStack((Item)Item.field_150901_e.func_82594_a("elrolio:rec_building"));
		player.func_70107_b(500.5, 64, 500.5);
		recorder.func_77943_a(player, Game.world, 500, 63, 500, 1, 0.5F, 1F, 0.5F);
		player.func_70107_b(502.5, 65, 501.5);
		recorder.func_77943_a(player, Game.world, 502, 64, 501, 1, 0.5F, 1F, 0.5F);
		assertEquals("Done", player.chat.get(player.chat.size() - 1).func_150260_c());

		// Building from (600, 63, 600) shifts the box by 100 on x and z, so the pile lands at
		// (601, 64, 600).
		use("make_building", 0, 64, 0, 600, 63, 600);
		assertSame(Blocks.field_150348_b, Game.world.func_147439_a(600, 63, 600));
		assertEquals(3, Game.world.func_72805_g(600, 63, 600));
		assertSame(Blocks.field_150354_m, Game.world.func_147439_a(602, 63, 601));
		// Cells of the box that were empty come out as air.
		assertSame(Blocks.field_150350_a, Game.world.func_147439_a(602, 64, 601));
		assertSame(ElroLio.lootPile, Game.world.func_147439_a(601, 64, 600));
		TileEntityLootPile built = (TileEntityLootPile)Game.world.func_147438_o(601, 64, 600);
		assertEquals(601, built.field_145851_c);
		assertEquals(0L, built.lastSpawn);
		assertEquals(2, built.pileLoot.size());
		assertSame(Items.field_151121_aF, built.pileLoot.get(0).func_77973_b());
		assertEquals(12, built.pileLoot.get(0).field_77994_a);
		assertEquals(30, built.pileLoot.get(1).func_77960_j());
		// The floats come back as a list of type 6 (double): NBTConverter writes float tags as
		// JSON numbers with a fraction and reads those back as doubles. The ints stay type 3.
		assertEquals("[90.0, 45.5]", built.pileLoot.get(1).func_77978_p().func_150295_c("Angles", 6).toString());
		assertEquals("[1, 2]", built.pileLoot.get(1).func_77978_p().func_150295_c("Counts", 3).toString());
	}

	@Test
	public void sneakingResetsTheSelection()
	{
		ItemStack recorder = new ItemStack((Item)Item.field_150901_e.func_82594_a("elrolio:rec_building"));
		recorder.func_77943_a(player, Game.world, 0, 63, 0, 1, 0.5F, 1F, 0.5F);
		player.func_70095_a(true);
		recorder.func_77943_a(player, Game.world, 0, 63, 0, 1, 0.5F, 1F, 0.5F);
		// A second click while sneaking drops the first corner, stored under P1, from the
		// recorder's tag.
		assertFalse(recorder.func_77978_p().func_74764_b("P1"));
		assertEquals("Reset selection", player.chat.get(player.chat.size() - 1).func_150260_c());
	}

	@Test
	public void repeatBandIsStacked() throws Exception
	{
		// One column of stone, sand and grass. The test accepts any stack of 1 to 3 sand blocks
		// between the stone and the grass.
		write("{\"SizeX\":1,\"SizeY\":3,\"SizeZ\":1,\"Repeat\":[1,1,3],\"Blocks\":[\"minecraft:stone\",\"minecraft:sand\",\"minecraft:grass\"],\"Metadata\":[0,0,0],\"Tiles\":[{},{},{}]}");
		use("make_building", 0, 64, 0, 700, 64, 700);
		assertSame(Blocks.field_150348_b, Game.world.func_147439_a(700, 64, 700));
		int sand = 0;
		while(Game.world.func_147439_a(700, 65 + sand, 700) == Blocks.field_150354_m) sand++;
		assertTrue(sand >= 1 && sand <= 3);
		assertSame(Blocks.field_150349_c, Game.world.func_147439_a(700, 65 + sand, 700));
	}

	@Test
	public void unreadableFileBuildsNothingAndIsLogged() throws Exception
	{
		final List<String> logged = new ArrayList<String>();
		AbstractAppender appender = new AbstractAppender("test", null, null)
		{
			public void append(LogEvent event)
			{
				logged.add(event.getMessage().getFormattedMessage());
			}
		};
		// Started before it is added so that it takes events. It is removed right after the build,
		// so a failing assert below does not leave it attached.
		appender.start();
		((Logger)ElroLio.logger).addAppender(appender);
		write("not a building");
		use("make_building", 0, 64, 0, 800, 64, 800);
		((Logger)ElroLio.logger).removeAppender(appender);
		assertSame(Blocks.field_150350_a, Game.world.func_147439_a(800, 64, 800));
		// A failed read only logs: nothing is built and no chat message is sent.
		assertTrue(player.chat.isEmpty());
		assertEquals("Failed to read JSON file", logged.get(0));
	}
}
