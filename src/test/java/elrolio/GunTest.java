/*
 * Drives the mod's guns through a client-side game that Game.load starts once for the class,
 * checking firing, noise, reloads, fire modes, the weapon table and paint. Before each test
 * Game.clear empties the world and Game.clientPlayer gives a new server player that shares its
 * place with the client's player. The helpers put a gun, loaded or empty, in slot 0, spawn
 * walkers, post a right-click on the Forge bus, or post key and mouse input events on the FML bus.
 * Each test then ticks the world and reads health, rounds used, gun NBT, the last played sound or
 * chat.
 */
package elrolio;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;

import elrolio.blocks.tileentity.TileEntityLootPile;
import elrolio.client.gui.GuiWeaponTable;
import elrolio.core.CD_Settings;
import elrolio.core.ElroLio;
import elrolio.entities.EntityItemLoot;
import elrolio.entities.EntityZombieWalker;
import elrolio.inventory.ContainerWeaponTable;
import elrolio.utils.GunHelper;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/** Guns: firing, noise, reload, fire mode, weapon table, paint. */
public class GunTest
{
	/**
	 * The server-side shooter, replaced before every test; tests set its aim, random seed and
	 * inventory slots directly.
	 */
	EntityPlayerMP shooter;

	@BeforeClass
	public static void load() throws Exception
	{
		// CLIENT side is needed because these tests read Game.mc's screen and the client player's
		// view as well as the server.
		Game.load(Side.CLIENT);
	}

	@Before
	public void clear()
	{
		Game.clear();
		// Runs after the world is cleared, so the new shooter is not wiped by Game.clear.
		shooter = Game.clientPlayer(0.5, 64, 0.5);
	}

	/** The gun in the shooter's hand, with a fresh clip unless none is given. */
	ItemStack hold(Item gun, Item clip)
	{
		ItemStack stack = new ItemStack(gun);
		shooter.field_71071_by.field_70462_a[0] = stack;
		if(clip != null)
		{
			// The clip is a new stack rather than one from the inventory, and the assertion fails
			// the test at once if the gun does not take this clip type.
			assertTrue(GunHelper.loadClip(shooter, stack, new ItemStack(clip)));
		}
		return stack;
	}

	EntityZombieWalker walker(double x, double y, double z)
	{
		EntityZombieWalker walker = new EntityZombieWalker(Game.world);
		walker.func_70107_b(x, y, z);
		Game.world.func_72838_d(walker);
		return walker;
	}

	void click()
	{
		// Posted straight to the bus rather than through input, so only the mod's handlers react;
		// the shots themselves come on the ticks that follow, which is why every test ticks after
		// clicking.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(shooter, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, Game.world));
	}

	static void press(int key)
	{
		// The tests assert right after this call, without ticking, so whatever the mod does for
		// the key happens while the event is handled.
		KeyBinding.func_74507_a(key);
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
	}

	/** Letting go of the mouse: packet 6. */
	static void release()
	{
		// Auto fire keeps going on each tick until this is posted: the M4A1 test uses no rounds in
		// the 10 ticks after it.
		FMLCommonHandler.instance().bus().post(new InputEvent.MouseInputEvent());
	}

	static int roundsUsed(ItemStack gun)
	{
		// A fresh clip reads 0 and each shot adds 1, so this is the count of shots fired from the
		// clip now in the gun.
		return GunHelper.getClip(gun).func_77960_j();
	}

	@Test
	public void m4a1FiresAtItsRpmHitsForClipDamageAndRecoils()
	{
		ItemStack gun = hold(ElroLio.gunM4A1, ElroLio.clip44mm);
		EntityZombieWalker target = walker(0.5, 64, 5.5);
		click();
		Game.tick(1);
		// Level with the walker's eyes: a head shot, 4 x 2 x 0.75 for the undead.
		assertEquals(14F, target.func_110143_aJ(), 1e-4);
		// Expected push from the hit, 0.4 x 0.5 = 0.2, to within 1e-6.
		assertEquals(0.4 * 0.5, target.field_70179_y, 1e-6);
		assertEquals(1, roundsUsed(gun));
		// The kick moves the client player's view up 2.5 degrees with no parts on the gun; the
		// suppressor test expects 0.75 of this.
		assertEquals(-2.5F, Game.mc.field_71439_g.field_70125_A, 1e-6);
		// playedSounds is read from its end, so only the latest sound counts.
		assertTrue(Game.world.playedSounds.get(Game.world.playedSounds.size() - 1).startsWith("elrolio:m4a1.fire"));

		// Aimed lower: a body shot, 4 x 0.75; the next shot comes 2 ticks later (600 a minute).
		target.func_70107_b(0.5, 64, 5.5);
		// A pitch of 9 points lower, so the next shot hits the body rather than the head.
		shooter.field_70125_A = 9F;
		Game.tick(1);
		// One tick after the first shot nothing more has fired: at 600 a minute and 20 ticks a
		// second a shot comes every 2 ticks.
		assertEquals(1, roundsUsed(gun));
		Game.tick(1);
		// Second shot: 14 - 4 x 0.75 = 11.
		assertEquals(11F, target.func_110143_aJ(), 1e-4);
		Game.tick(18);
		// 18 more ticks at one shot per 2 ticks give 9 shots, so 2 + 9 = 11.
		assertEquals(11, roundsUsed(gun));

		// Letting go of the mouse stops firing.
		release();
		Game.tick(10);
		assertEquals(11, roundsUsed(gun));
	}

	@Test
	public void eachShotgunPelletStraysFromTheAimAlone()
	{
		ItemStack gun = hold(ElroLio.gunSPAS12, ElroLio.round12Gauge);
		assertTrue(GunHelper.addPart(gun, GunHelper.PartType.SUPPRESSOR, new ItemStack(ElroLio.partSuppressor)));
		EntityZombieWalker target = walker(0.5, 64, 2.5);
		// A fixed seed makes the pellet spread the same on each run, so all 8 pellets can be
		// expected to hit.
		shooter.field_70146_Z.setSeed(3);
		// atan2(1.02, 2) aims down at a point 1.02 below the eye over the 2 blocks to the walker,
		// about 27 degrees.
		shooter.field_70125_A = (float)Math.toDegrees(Math.atan2(1.02, 2));
		click();
		Game.tick(1);
		// All 8 pellets hit the body: 4 x 0.75 for the undead x 0.75 for the suppressor each.
		assertEquals(20F - 8 * 2.25F, target.func_110143_aJ(), 1e-4);
	}

	@Test
	public void semiFiresOnceAClickBurstThreeAndSafetyOnlyClicks()
	{
		ItemStack gun = hold(ElroLio.gunM4A1, ElroLio.clip44mm);
		// The mode is stored as the enum's ordinal in the gun's NBT, so setting the tag is enough
		// to switch it.
		gun.func_77978_p().func_74768_a("Mode", GunHelper.FireMode.SEMI.ordinal());
		click();
		Game.tick(10);
		// Ten ticks of holding still use one round in SEMI.
		assertEquals(1, roundsUsed(gun));
		release();
		Game.tick(3);
		click();
		Game.tick(10);
		// After release and 3 ticks a second click fires exactly one more.
		assertEquals(2, roundsUsed(gun));
		release();

		// A fresh gun: the burst count its SEMI shots left would fire it on their own.
		gun = hold(ElroLio.gunM4A1, ElroLio.clip44mm);
		gun.func_77978_p().func_74768_a("Mode", GunHelper.FireMode.BURST.ordinal());
		// Three ticks pass before each new click, as between the two SEMI shots.
		Game.tick(3);
		click();
		Game.tick(1);
		release();
		Game.tick(20);
		// The click lasts one tick before release, yet the burst still fires all 3 rounds in the
		// next 20 ticks.
		assertEquals(3, roundsUsed(gun));

		gun = hold(ElroLio.gunM4A1, ElroLio.clip44mm);
		gun.func_77978_p().func_74768_a("Mode", GunHelper.FireMode.SAFETY.ordinal());
		Game.tick(3);
		click();
		Game.tick(10);
		// In SAFETY no round is used; the click sound below is all that happens.
		assertEquals(0, roundsUsed(gun));
		assertTrue(Game.world.playedSounds.get(Game.world.playedSounds.size() - 1).startsWith("random.click"));
	}

	@Test
	public void emptyGunStartsAReloadFromTheInventoryOrClicks()
	{
		ItemStack gun = hold(ElroLio.gunM4A1, null);
		click();
		Game.tick(1);
		// With no clip in the gun or the inventory no reload starts and the gun only clicks.
		assertEquals(0, gun.func_77978_p().func_74762_e("Reload"));
		assertTrue(Game.world.playedSounds.get(Game.world.playedSounds.size() - 1).startsWith("random.click"));

		shooter.field_71071_by.field_70462_a[5] = new ItemStack(ElroLio.clip44mm);
		// A clip appears in slot 5 and no further click is given; the reload begins by itself
		// within these ticks.
		Game.tick(3);
		int reload = gun.func_77978_p().func_74762_e("Reload");
		// Reload counts down from ReloadTicks, 40 for the M4A1, so after up to 3 ticks it must lie
		// strictly between 37 and 40.
		assertTrue(reload > ElroLio.gunM4A1.ReloadTicks() - 3 && reload < ElroLio.gunM4A1.ReloadTicks());
	}

	@Test
	public void shotsDrawIdleWalkersUnlessSuppressedAndExplosionsDrawThem()
	{
		// The near walker is about 44.7 blocks away (40 and 20 on the two axes), the far one about
		// 102.
		EntityZombieWalker near = walker(40.5, 64, 20.5);
		EntityZombieWalker far = walker(100.5, 64, 20.5);
		ItemStack gun = hold(ElroLio.gunM4A1, ElroLio.clip44mm);
		GunHelper.addPart(gun, GunHelper.PartType.SUPPRESSOR, new ItemStack(ElroLio.partSuppressor));
		click();
		Game.tick(1);
		// A suppressed shot leaves the near walker as it was.
		assertTrue(near.func_70661_as().func_75500_f());
		release();

		GunHelper.removePart(gun, GunHelper.PartType.SUPPRESSOR);
		Game.tick(3);
		click();
		Game.tick(1);
		// Unsuppressed, the near walker heads for x = 0, the shooter's block, and gets the effect
		// at level 1, while the far one stays idle.
		assertEquals(0, near.func_70661_as().func_75505_d().func_75870_c().field_75839_a);
		assertEquals(1, near.func_70660_b(Potion.field_76424_c).func_76458_c());
		assertTrue(far.func_70661_as().func_75500_f());

		EntityZombieWalker other = walker(-40.5, 64, 0.5);
		// An explosion at (-20, 64, 30), about 36 blocks from this walker, draws it to the blast's
		// x with the same effect.
		Game.world.func_72876_a(null, -20, 64, 30, 4F, true);
		assertEquals(-20, other.func_70661_as().func_75505_d().func_75870_c().field_75839_a);
		assertNotNull(other.func_70660_b(Potion.field_76424_c));
	}

	@Test
	public void suppressorScalesTheDamage()
	{
		ItemStack gun = hold(ElroLio.gunM4A1, ElroLio.clip44mm);
		GunHelper.addPart(gun, GunHelper.PartType.SUPPRESSOR, new ItemStack(ElroLio.partSuppressor));
		EntityZombieWalker target = walker(0.5, 64, 5.5);
		click();
		Game.tick(1);
		// A head shot as in the first test, with 0.75 more for the suppressor: 20 - 4 x 2 x 0.75 x
		// 0.75 = 15.5.
		assertEquals(20F - 4F * 2F * 0.75F * 0.75F, target.func_110143_aJ(), 1e-4);
		// Its recoil modifier, 0.75, scales the kick on the client's view too.
		assertEquals(-2.5F * 0.75F, Game.mc.field_71439_g.field_70125_A, 1e-5);
	}

	@Test
	public void reloadKeyLoadsTheLeastUsedClipAndTheShotgunLoadsShellByShell()
	{
		ItemStack gun = hold(ElroLio.gunM4A1, null);
		// Clip damage counts rounds used, so slot 3 holds a clip with 10 used and slot 4 one with
		// 2.
		shooter.field_71071_by.field_70462_a[3] = new ItemStack(ElroLio.clip44mm, 1, 10);
		shooter.field_71071_by.field_70462_a[4] = new ItemStack(ElroLio.clip44mm, 1, 2);
		press(Keyboard.KEY_R);
		// The key starts the full 40-tick reload at once, with no tick needed.
		assertEquals(40, gun.func_77978_p().func_74762_e("Reload"));
		Game.tick(20);
		// Halfway through, 20 of 40 ticks, the bar shows about 0.5.
		assertEquals(0.5, ElroLio.gunM4A1.getDurabilityForDisplay(gun), 0.03);
		Game.tick(20);
		assertEquals(2, roundsUsed(gun));
		assertNull(shooter.field_71071_by.field_70462_a[4]);
		// The clip with only 2 rounds used was loaded and its slot emptied; the more used clip in
		// slot 3 is left.
		assertNotNull(shooter.field_71071_by.field_70462_a[3]);

		ItemStack shotgun = hold(ElroLio.gunSPAS12, null);
		shooter.field_71071_by.field_70462_a[2] = new ItemStack(ElroLio.round12Gauge, 10);
		press(Keyboard.KEY_R);
		Game.tick(5);
		// The shotgun loads one shell at a time from the stack of 10: one after 5 ticks.
		assertEquals(1, GunHelper.getClip(shotgun).field_77994_a);
		Game.tick(40);
		assertEquals(6, GunHelper.getClip(shotgun).field_77994_a);
		// After 45 ticks it holds 6 and 10 - 6 = 4 remain in slot 2; the bar then reads 0.
		assertEquals(4, shooter.field_71071_by.field_70462_a[2].field_77994_a);
		assertEquals(0.0, ElroLio.gunSPAS12.getDurabilityForDisplay(shotgun), 1e-9);
	}

	@Test
	public void modeKeyStepsThroughTheGunsModes()
	{
		ItemStack gun = hold(ElroLio.gunM4A1, null);
		press(Keyboard.KEY_TAB);
		// From the new gun's default one press gives SAFETY and a second gives SEMI, each
		// announced in chat.
		assertEquals(GunHelper.FireMode.SAFETY, GunHelper.GetMode(gun));
		assertEquals("Fire Mode: SAFETY", shooter.chat.get(shooter.chat.size() - 1).func_150260_c());
		press(Keyboard.KEY_TAB);
		assertEquals(GunHelper.FireMode.SEMI, GunHelper.GetMode(gun));

		ItemStack pistol = hold(ElroLio.gunM9, null);
		press(Keyboard.KEY_TAB);
		press(Keyboard.KEY_TAB);
		// The M9 also lands on SEMI after two presses from its default, so its cycle differs from
		// the M4A1's.
		assertEquals(GunHelper.FireMode.SEMI, GunHelper.GetMode(pistol));
	}

	/** The table on the server, opened by the editor key. */
	ContainerWeaponTable openTable()
	{
		press(Keyboard.KEY_GRAVE);
		// The grave key opens the table on the server shooter, so the open container can be cast
		// straight away.
		return (ContainerWeaponTable)shooter.field_71070_bA;
	}

	void put(ContainerWeaponTable table, int slot, ItemStack stack)
	{
		shooter.field_71071_by.func_70437_b(stack);
		// The stack is set on the shooter's inventory and then the slot is clicked with arguments
		// 0, 0, so the slot's own rules decide whether it is placed.
		table.func_75144_a(slot, 0, 0, shooter);
	}

	@Test
	public void weaponTableSlotsAttachPartsAndDropTheRestOnClosing()
	{
		ContainerWeaponTable table = openTable();
		ItemStack acog = new ItemStack(ElroLio.partACOG);
		// With no gun in slot 0 the part slots take nothing, and slot 0 takes no plain item.
		assertFalse(table.func_75139_a(1).func_75214_a(acog));
		assertFalse(table.func_75139_a(0).func_75214_a(new ItemStack(Items.field_151121_aF)));

		put(table, 0, new ItemStack(ElroLio.gunM4A1));
		ItemStack gun = table.tableInvo.func_70301_a(0);
		// Once a gun is in, each part slot takes only its own part type, and slots 4 and 5 take
		// only their own items.
		assertTrue(table.func_75139_a(1).func_75214_a(acog));
		assertFalse(table.func_75139_a(2).func_75214_a(acog));
		assertFalse(table.func_75139_a(4).func_75214_a(new ItemStack(Items.field_151121_aF)));
		assertTrue(table.func_75139_a(5).func_75214_a(new ItemStack(Items.field_151007_F)));
		assertFalse(table.func_75139_a(5).func_75214_a(new ItemStack(Blocks.field_150348_b)));

		put(table, 1, acog);
		// Placing the part attaches it to the gun's NBT at once.
		assertSame(ElroLio.partACOG, GunHelper.getPart(gun, GunHelper.PartType.SIGHTRAIL).func_77973_b());
		table.func_75144_a(1, 0, 0, shooter);
		// An empty-handed click takes the part off the gun; the next click puts it back.
		assertNull(GunHelper.getPart(gun, GunHelper.PartType.SIGHTRAIL));
		table.func_75144_a(1, 0, 0, shooter);
		assertNotNull(GunHelper.getPart(gun, GunHelper.PartType.SIGHTRAIL));

		// Shift-click moves a table stack to the player.
		put(table, 4, new ItemStack(ElroLio.itemPaint));
		table.func_75144_a(4, 0, 1, shooter);
		assertNull(table.tableInvo.func_70301_a(4));
		// The paint leaves the table and lands in slot 8 of the shooter's inventory.
		assertSame(ElroLio.itemPaint, shooter.field_71071_by.field_70462_a[8].func_77973_b());

		put(table, 5, new ItemStack(Items.field_151007_F));
		shooter.func_71053_j();
		// The gun and the slot-5 item drop as loot; the paint was already moved out, so only 2
		// drop.
		List<EntityItemLoot> dropped = Game.world.func_72872_a(EntityItemLoot.class, shooter.field_70121_D.func_72314_b(2, 2, 2));
		assertEquals(2, dropped.size());
		ItemStack droppedGun = dropped.get(0).func_92059_d();
		assertSame(ElroLio.gunM4A1, droppedGun.func_77973_b());
		// The dropped gun keeps the part it had on.
		assertNotNull(GunHelper.getPart(droppedGun, GunHelper.PartType.SIGHTRAIL));
		assertSame(Items.field_151007_F, dropped.get(1).func_92059_d().func_77973_b());
	}

	@Test
	public void paintButtonTintsOrAddsCamoLayers()
	{
		ContainerWeaponTable table = openTable();
		ItemStack paint = new ItemStack(ElroLio.itemPaint);
		paint.func_77982_d(new NBTTagCompound());
		// The paint's colour is stored as ARGB with full alpha.
		paint.func_77978_p().func_74768_a("Color", 0xFF336699);
		put(table, 0, new ItemStack(ElroLio.gunM4A1));
		put(table, 4, paint);
		ItemStack gun = table.tableInvo.func_70301_a(0);
		paint = table.tableInvo.func_70301_a(4);
		GuiWeaponTable screen = (GuiWeaponTable)Game.mc.field_71462_r;
		// The table screen is 256 x 216 centred on the window, so buttons are found from its top
		// left corner.
		int left = (screen.field_146294_l - 256) / 2, top = (screen.field_146295_m - 216) / 2;

		// The paint button is at (195, 185) inside the screen.
		screen.click(left + 195, top + 185, 0);
		assertEquals(new Color(0x336699), GunHelper.getTint(gun));
		// The tint drops the alpha, and each use adds 1 to the paint's damage.
		assertEquals(1, paint.func_77960_j());

		put(table, 5, new ItemStack(Items.field_151007_F));
		put(table, 6, new ItemStack(Items.field_151121_aF));
		// With items in slots 5 and 6 the button adds one camo layer for each, in slot order, and
		// uses up the slot-5 item.
		screen.click(left + 195, top + 185, 0);
		NBTTagList camos = gun.func_77978_p().func_150295_c("Camos", 10);
		assertEquals(2, camos.func_74745_c());
		assertEquals("elrolio:textures/models/camo/hatch_camo0.png", camos.func_150305_b(0).func_74779_i("TEX"));
		assertEquals("elrolio:textures/models/camo/flat_camo1.png", camos.func_150305_b(1).func_74779_i("TEX"));
		// The layer made with this paint keeps its full ARGB colour.
		assertEquals(0xFF336699, camos.func_150305_b(1).func_74762_e("COLOR"));
		assertNull(table.tableInvo.func_70301_a(5));
		assertEquals(2, paint.func_77960_j());

		// Paint damaged to its maximum is spent: the click adds no layer and the slot-5 item
		// stays.
		paint.func_77964_b(paint.func_77958_k());
		put(table, 5, new ItemStack(Items.field_151007_F));
		screen.click(left + 195, top + 185, 0);
		assertEquals(2, gun.func_77978_p().func_150295_c("Camos", 10).func_74745_c());
		assertNotNull(table.tableInvo.func_70301_a(5));
	}

	@Test
	public void sprayPaintRolledAsLootHasAColourItsTooltipShows()
	{
		// The pile is placed at (300, 64, 300) with a paint in its loot list.
		Game.world.func_147465_d(300, 64, 300, ElroLio.lootPile, 0, 3);
		((TileEntityLootPile)Game.world.func_147438_o(300, 64, 300)).pileLoot.add(new ItemStack(ElroLio.itemPaint));
		// restockTime is in minutes: 1200 ticks is one minute at 20 ticks a second.
		Game.world.func_82738_a(CD_Settings.restockTime * 1200);
		// One tick after the restock time, the pile's loot is dropped as loot entities inside its
		// block.
		Game.tick(1);
		ItemStack paint = ((EntityItemLoot)Game.world.func_72872_a(EntityItemLoot.class, AxisAlignedBB.func_72330_a(300, 64, 300, 301, 65, 301)).get(0)).func_92059_d();
		// The colour is read with its alpha kept, so the 255 check is a real test of the alpha
		// byte.
		Color color = new Color(paint.func_77978_p().func_74762_e("Color"), true);
		assertEquals(255, color.getAlpha());
		List<String> tooltip = paint.func_82840_a(Game.mc.field_71439_g, false);
		assertEquals("Red: " + color.getRed(), tooltip.get(1));
		assertEquals("Blue: " + color.getBlue(), tooltip.get(3));
	}
}
