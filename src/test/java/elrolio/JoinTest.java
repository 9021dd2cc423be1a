/*
 * Checks the mod's event handler, GUI handler and config screen on a client game that Game.load
 * starts once for the class, with the world cleared before each test. The loot test changes the
 * static CD_Settings flags, which every test in this JVM shares, and sets them back before it
 * ends. The config test relies on Game.load having deleted the config file, so it starts from
 * defaults and reads the file the Done button writes.
 */
package elrolio;

import static org.junit.Assert.*;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;

import elrolio.client.GuiCDConfig;
import elrolio.client.gui.GuiWeaponTable;
import elrolio.core.CD_Settings;
import elrolio.core.ElroLio;
import elrolio.entities.EntityItemLoot;
import elrolio.inventory.ContainerWeaponTable;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/** The mod joined to the game: its event handler, GUI handler and config screen. */
public class JoinTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		Game.load(Side.CLIENT);
	}

	@Before
	public void clear()
	{
		Game.clear();
	}

	@Test
	public void droppedItemsBecomeLootThatMergesAndIsPickedUpOnlyWhenSet()
	{
		CD_Settings.autoPickup = false;
		CD_Settings.lootStack = false;
		EntityPlayerMP player = Game.player("Dropper", 0.5, 64, 0.5);
		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151121_aF, 8);
		player.func_70031_b(true);
		EntityItem sprintThrow = player.func_71040_bB(false);
		player.func_70031_b(false);
		// One item is thrown while sprinting and one while walking.
		EntityItem walkThrow = player.func_71040_bB(false);

		// The thrown vanilla entity is dead and out of the world; loot stands in its place.
		assertTrue(sprintThrow.field_70128_L);
		assertFalse(Game.world.field_72996_f.contains(sprintThrow));
		List<EntityItemLoot> loot = Game.world.func_72872_a(EntityItemLoot.class, AxisAlignedBB.func_72330_a(-5, 60, -5, 5, 70, 5));
		assertEquals(2, loot.size());
		assertSame(Items.field_151121_aF, loot.get(0).func_92059_d().func_77973_b());
		assertEquals("Dropper", loot.get(0).func_145800_j());
		assertEquals(sprintThrow.field_70163_u, loot.get(0).field_70163_u, 0);
		// Loot keeps the thrower's name and height, and the sprint throw moves twice as fast as
		// the walking one.
		assertEquals(sprintThrow.field_70179_y * 2, loot.get(0).field_70179_y, 1e-9);
		assertEquals(walkThrow.field_70179_y, loot.get(1).field_70179_y, 1e-9);
		assertEquals(0, loot.get(0).field_145804_b);

		Game.tick(30);
		assertEquals(2, Game.world.func_72872_a(EntityItemLoot.class, AxisAlignedBB.func_72330_a(-5, 60, -5, 5, 70, 5)).size());
		// With both flags off, 30 ticks neither merge the two loot entities nor give them back: 8
		// - 2 = 6 stay.
		assertEquals(6, player.field_71071_by.field_70462_a[0].field_77994_a);

		CD_Settings.lootStack = true;
		Game.tick(25);
		loot = Game.world.func_72872_a(EntityItemLoot.class, AxisAlignedBB.func_72330_a(-5, 60, -5, 5, 70, 5));
		assertEquals(1, loot.size());
		// With lootStack on, the two merge into one stack of 2 within 25 ticks.
		assertEquals(2, loot.get(0).func_92059_d().field_77994_a);

		CD_Settings.autoPickup = true;
		Game.tick(1);
		// autoPickup takes that stack back within one tick, 6 + 2 = 8.
		assertEquals(8, player.field_71071_by.field_70462_a[0].field_77994_a);
		// Reset because later tests in this JVM read the same static flags.
		CD_Settings.autoPickup = false;
		CD_Settings.lootStack = false;
	}

	@Test
	public void editorKeyOpensTheWeaponTableOnBothSides()
	{
		EntityPlayerMP player = Game.clientPlayer(10, 64, 10);
		KeyBinding.func_74507_a(Keyboard.KEY_GRAVE);
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());

		assertTrue(player.field_71070_bA instanceof ContainerWeaponTable);
		assertTrue(Game.mc.field_71462_r instanceof GuiWeaponTable);
		// One key press opens the container on the server player and on the client, plus the
		// client screen.
		assertTrue(Game.mc.field_71439_g.field_71070_bA instanceof ContainerWeaponTable);

		// Escape closes the server's container too, which drops the table's gun and paint there.
		((ContainerWeaponTable)player.field_71070_bA).tableInvo.func_70299_a(0, new ItemStack(ElroLio.gunM9));
		((ContainerWeaponTable)player.field_71070_bA).tableInvo.func_70299_a(4, new ItemStack(ElroLio.itemPaint));
		Game.mc.field_71462_r.type((char)0, Keyboard.KEY_ESCAPE);
		assertNull(Game.mc.field_71462_r);
		// Escape closes the screen, and the server player is back on its own inventory container.
		assertSame(player.field_71069_bz, player.field_71070_bA);
		// The gun and the paint left in the table drop as 2 loot entities.
		assertEquals(2, Game.world.func_72872_a(EntityItemLoot.class, player.field_70121_D.func_72314_b(2, 2, 2)).size());
	}

	@Test
	public void configScreenSavesAndReloadsClampedValues() throws Exception
	{
		// The factory class is named in the mod's @Mod annotation and built by reflection, as the
		// game would do.
		IModGuiFactory factory = (IModGuiFactory)Class.forName(ElroLio.class.getAnnotation(Mod.class).guiFactory()).newInstance();
		GuiScreen parent = new GuiScreen();
		GuiScreen screen = factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(parent);
		assertTrue(screen instanceof GuiCDConfig);
		Game.mc.func_147108_a(screen);
		GuiConfig config = (GuiConfig)screen;
		assertEquals("elrolio", config.modID);
		// The screen shows 8 config elements.
		assertEquals(8, config.configElements.size());
		for(IConfigElement element : config.configElements)
		{
			if(element.getName().equals("Marker Zombie Limit")) element.set("500");
			if(element.getName().equals("Walkers Only")) element.set(false);
		}

		// The Done button, as the game lays it out.
		screen.click(config.field_146294_l / 2, config.field_146295_m - 20, 0);

		assertSame(parent, Game.mc.field_71462_r);
		// 500 is above the limit and is clamped to 128 on saving.
		assertEquals(128, CD_Settings.markerMax);
		assertFalse(CD_Settings.walkersOnly);
		// The change is written to the file, not only to the static field.
		assertTrue(new String(Files.readAllBytes(new File("config/elrolio.cfg").toPath()), "UTF-8").contains("B:\"Walkers Only\"=false"));
	}
}
