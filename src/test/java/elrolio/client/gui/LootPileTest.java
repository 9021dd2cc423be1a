/*
 * Covers the loot pile on a client load, with the world cleared before each test. A pile restocks
 * on a timer and delays while a player is close, and it survives a save and reload. The loot
 * editor screen on the client changes the server's pile only while the server's player holds the
 * editor. A right-click at loot lying on the pile takes it into the inventory, and a survival
 * player loses the editor.
 */
package elrolio.client.gui;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import elrolio.Game;
import elrolio.blocks.tileentity.TileEntityLootPile;
import elrolio.core.CD_Settings;
import elrolio.core.ElroLio;
import elrolio.entities.EntityItemLoot;
import elrolio.items.loot.ItemCannedFood;
import elrolio.utils.AuxUtilities;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Loot piles: restocking and the editor screen. */
public class LootPileTest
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

	/**
	 * Loot entities inside the single block at x, y, z, which is where a pile's loot lies.
	 */
	static List<EntityItemLoot> lootAt(int x, int y, int z)
	{
		return Game.world.func_72872_a(EntityItemLoot.class, AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1));
	}

	/** Turns the client player to look at the point. */
	static void aim(double x, double y, double z)
	{
		EntityPlayer player = Game.mc.field_71439_g;
		// dy is measured from the player's height raised by func_70047_e(), so the look line
		// starts there rather than at the feet.
		double dx = x - player.field_70165_t, dy = y - player.field_70163_u - player.func_70047_e(), dz = z - player.field_70161_v;
		// Horizontal angle as atan2(-dx, dz) in degrees: a target 1 block toward +x (dx 1, dz 0)
		// gives -90, and one toward +z gives 0.
		player.field_70177_z = (float)Math.toDegrees(Math.atan2(-dx, dz));
		// Positive when the target is lower: dy -1 at a horizontal distance of 1 gives atan2(1,
		// 1), which is 45 degrees.
		player.field_70125_A = (float)Math.toDegrees(Math.atan2(-dy, Math.sqrt(dx * dx + dz * dz)));
	}

	@Test
	public void pileRestocksWhenNoPlayerIsNearAndWaitsWhenOneIs()
	{
		Game.world.func_147465_d(100, 64, 100, ElroLio.lootPile, 0, 3);
		TileEntityLootPile pile = (TileEntityLootPile)Game.world.func_147438_o(100, 64, 100);
		pile.pileLoot.add(new ItemStack(Blocks.field_150348_b, 8));
		pile.pileLoot.add(new ItemStack(ElroLio.waterBottle));
		// Loot already lying on the pile before the first restock, so the test can see a restock
		// remove old loot.
		EntityItemLoot old = new EntityItemLoot(Game.world, 100.5, 64.25, 100.5, new ItemStack(Items.field_151007_F));
		Game.world.func_72838_d(old);

		// restockTime * 1200 ticks is restockTime minutes at the game's 20 ticks a second.
		// Starting one tick short means the single tick below reaches the first due time.
		Game.world.func_82738_a(CD_Settings.restockTime * 1200 - 1);
		Game.tick(1);
		// The restock removes the loot that was there before.
		assertTrue(old.field_70128_L);
		List<EntityItemLoot> loot = lootAt(100, 64, 100);
		loot.remove(old);
		// The test allows 1 to 5 new items from only two entries, so an entry may appear more than
		// once.
		assertTrue(loot.size() >= 1 && loot.size() <= 5);
		for(EntityItemLoot item : loot)
		{
			// Each item lives 200 ticks longer than a restock interval: with restockTime 1 that is
			// 1200 + 200 = 1400.
			assertEquals(CD_Settings.restockTime * 1200 + 200, item.lifespan);
			// A stack never exceeds its entry's size of 8, though it may be smaller.
			assertTrue(item.func_92059_d().field_77994_a <= 8);
		}
		long spawned = pile.lastSpawn;
		// lastSpawn may fall anywhere in the 200 ticks after the due time, not necessarily on it.
		assertTrue(spawned >= CD_Settings.restockTime * 1200 && spawned < CD_Settings.restockTime * 1200 + 200);

		// A player within restockRange: the next restock waits 200 ticks, the loot lives 200 longer.
		Game.player("Near", 110, 64, 100);
		// Again one tick before the next due time, but this time with the player 10 blocks away,
		// within restockRange.
		Game.world.func_82738_a(spawned + CD_Settings.restockTime * 1200 - 1);
		Game.tick(1);
		assertEquals(spawned + 200, pile.lastSpawn);
		// The delay neither removes loot nor adds any.
		assertEquals(loot.size(), lootAt(100, 64, 100).size());
		// Lying loot gains the same 200 ticks: interval + 200 becomes interval + 400.
		assertEquals(CD_Settings.restockTime * 1200 + 400, lootAt(100, 64, 100).get(0).lifespan);

		// A round trip through NBTTagCompound into a new pile that has no world must keep
		// lastSpawn and both entries, including the stack size of 8 and the item of the second
		// entry.
		NBTTagCompound saved = new NBTTagCompound();
		pile.func_145841_b(saved);
		TileEntityLootPile loaded = new TileEntityLootPile();
		loaded.func_145839_a(saved);
		assertEquals(spawned + 200, loaded.lastSpawn);
		assertEquals(2, loaded.pileLoot.size());
		assertEquals(8, loaded.pileLoot.get(0).field_77994_a);
		assertSame(ElroLio.waterBottle, loaded.pileLoot.get(1).func_77973_b());
	}

	@Test
	public void editorScreenChangesTheServersPileOnlyWithTheEditorInHand()
	{
		// The server player and the client player are separate objects with separate inventories,
		// so the capability flag and the editor in slot 0 are set on each; the server checks its
		// own copy.
		EntityPlayerMP player = Game.clientPlayer(200, 64, 200);
		player.field_71075_bZ.field_75098_d = true;
		player.field_71071_by.field_70462_a[0] = new ItemStack(ElroLio.lootEditor);
		Game.mc.field_71439_g.field_71075_bZ.field_75098_d = true;
		Game.mc.field_71439_g.field_71071_by.field_70462_a[0] = new ItemStack(ElroLio.lootEditor);
		Game.mc.field_71439_g.field_71071_by.field_70462_a[1] = new ItemStack(Items.field_151121_aF, 3);
		// The pile exists in both worlds: the screen opens from the client's block, and the edits
		// must reach the server's tile entity.
		Game.world.func_147465_d(201, 64, 200, ElroLio.lootPile, 0, 3);
		Game.mc.field_71441_e.func_147465_d(201, 64, 200, ElroLio.lootPile, 0, 3);
		TileEntityLootPile serverPile = (TileEntityLootPile)Game.world.func_147438_o(201, 64, 200);

		// Used where the player looks: at the pile, where no loot lies.
		aim(201.5, 64.2, 200.5);
		// With a reach of 5, the ray must hit the pile's block and not an entity, since no loot
		// lies there yet.
		MovingObjectPosition mop = AuxUtilities.RayCastEntity(Game.mc.field_71439_g, 5);
		assertEquals(MovingObjectPosition.MovingObjectType.BLOCK, mop.field_72313_a);
		assertEquals(201, mop.field_72311_b);
		// Activating the client's block must return true and open the editor screen.
		assertTrue(Game.mc.field_71441_e.func_147439_a(201, 64, 200).func_149727_a(Game.mc.field_71441_e, 201, mop.field_72312_c, mop.field_72309_d, Game.mc.field_71439_g, mop.field_72310_e, 0.5F, 0.25F, 0.5F));
		// The cast throws if activation opened a screen of another type.
		GuiLootSelection screen = (GuiLootSelection)Game.mc.field_71462_r;

		// Searching by registry name, then adding the first result.
		screen.searchBox.func_146195_b(true);
		for(char c : "tuna".toCharArray())
		{
			screen.type(c, 0);
		}
		// Exactly two registry names are expected to match "tuna".
		assertEquals(2, screen.searchResults.size());
		// Half the screen width plus 5 from the left, 53 down, is where the test expects the first
		// search result. The server pile changes before click returns.
		screen.click(screen.guiLeft + screen.sizeX / 2 + 5, screen.guiTop + 53, 0);
		assertEquals(1, serverPile.pileLoot.size());
		assertSame(ItemCannedFood.tuna, serverPile.pileLoot.get(0).func_77973_b());

		// From the player's own inventory: the paper in slot 1.
		screen.click(screen.guiLeft + 16 + 18 + 5, screen.guiTop + 101, 0);
		assertEquals(2, serverPile.pileLoot.size());
		assertSame(Items.field_151121_aF, serverPile.pileLoot.get(1).func_77973_b());

		// The first loot slot shows the newest entry; a click there removes it.
		screen.click(screen.guiLeft + 40, screen.guiTop + 50, 0);
		// The client world's pile also drops to one entry, so the removal is sent back to the
		// client.
		assertEquals(1, serverPile.pileLoot.size());
		assertEquals(1, ((TileEntityLootPile)Game.mc.field_71441_e.func_147438_o(201, 64, 200)).pileLoot.size());

		// Without the editor in hand on the server, the edit is refused.
		player.field_71071_by.field_70462_a[0] = null;
		// The same click on the newest loot slot, now without the editor in the server player's
		// slot 0.
		screen.click(screen.guiLeft + 40, screen.guiTop + 50, 0);
		assertEquals(1, serverPile.pileLoot.size());
	}

	@Test
	public void aClickAtLootLyingInThePileLootsIt()
	{
		Game.world.func_147465_d(0, 64, 2, ElroLio.lootPile, 0, 3);
		Game.mc.field_71441_e.func_147465_d(0, 64, 2, ElroLio.lootPile, 0, 3);
		((TileEntityLootPile)Game.world.func_147438_o(0, 64, 2)).pileLoot.add(new ItemStack(Items.field_151121_aF));
		// One tick at the first due time restocks the pile, whose only entry is the item the test
		// looks for.
		Game.world.func_82738_a(CD_Settings.restockTime * 1200 - 1);
		Game.tick(1);
		List<EntityItemLoot> loot = lootAt(0, 64, 2);
		for(EntityItemLoot item : loot)
		{
			// Copies each server loot entity into the client world under the server entity's id,
			// so the client's aim and event refer to the same entity as the server.
			Game.mc.field_71441_e.func_73027_a(item.func_145782_y(), new EntityItemLoot(Game.mc.field_71441_e, item.field_70165_t, item.field_70163_u, item.field_70161_v, item.func_92059_d().func_77946_l()));
		}

		// Standing on the pile, looking down at a can lying in it.
		EntityPlayerMP player = Game.clientPlayer(0.5, 64.25, 2.5);
		// The first loot's box; the player aims at its centre.
		AxisAlignedBB can = loot.get(0).field_70121_D;
		aim((can.field_72340_a + can.field_72336_d) / 2, (can.field_72338_b + can.field_72337_e) / 2, (can.field_72339_c + can.field_72334_f) / 2);
		// A right-click on the pile's block, top face, in the client world.
		PlayerInteractEvent event = new PlayerInteractEvent(Game.mc.field_71439_g, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, 0, 64, 2, 1, Game.mc.field_71441_e);
		MinecraftForge.EVENT_BUS.post(event);
		// The handler must cancel the click so the pile's block is not also used.
		assertTrue(event.isCanceled());
		// Exactly one loot entity is gone from the server world.
		assertEquals(loot.size() - 1, lootAt(0, 64, 2).size());
		// The taken item lands in the server player's slot 0.
		assertSame(Items.field_151121_aF, player.field_71071_by.field_70462_a[0].func_77973_b());
	}

	@Test
	public void editorVanishesFromASurvivalPlayersHand()
	{
		// No capability flag is set here, unlike for the editor test's player.
		EntityPlayerMP player = Game.player("Survivor", 300, 64, 300);
		player.field_71071_by.field_70462_a[0] = new ItemStack(ElroLio.lootEditor);
		// One tick is enough for the editor to be removed.
		Game.tick(1);
		assertNull(player.field_71071_by.field_70462_a[0]);
	}
}
