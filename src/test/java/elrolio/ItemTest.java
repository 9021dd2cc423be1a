/*
 * Checks items and library calls on a server-only game that is loaded once for the class, so
 * Game.mc is not used. Before each test the world is cleared and a new player "User" is made at
 * (0.5, 64, 0.5), with the stat that eating and drinking add to set to 10. Tests put stacks in
 * slot 0, use them, tick the world and then read health, damage values, stack counts and NBT, or
 * build small crafting grids and pass them to the crafting manager.
 */
package elrolio;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import elrolio.core.ElroLio;
import elrolio.entities.EntityItemLoot;
import elrolio.entities.EntityZombieWalker;
import elrolio.handlers.LootHandler;
import elrolio.items.clothing.ItemClothesGeneric;
import elrolio.items.loot.ItemCannedFood;
import elrolio.items.loot.ItemSodaCan;
import elrolio.items.weapons.melee.ItemGenericMelee;
import elrolio.trackers.PlayerLimb;
import elrolio.utils.DamageSourceCD;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidContainerItem;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Barbed wire (17), foods and drinks (18 to 20), melee (21), clothing (22) and library calls (30). */
public class ItemTest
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
		player = Game.player("User", 0.5, 64, 0.5);
		// Starts at 10 so that eating can be measured: the can gives 16 and the soda 14.
		player.func_71024_bL().func_75114_a(10);
	}

	ItemStack hold(ItemStack stack)
	{
		// The same stack is returned, so tests can watch its damage and count change in place.
		player.field_71071_by.field_70462_a[0] = stack;
		return stack;
	}

	@Test
	public void barbedWireSlowsAndHurtsAndOnlyCuttersHandleIt()
	{
		Game.world.func_147465_d(100, 64, 100, ElroLio.barbedWire, 0, 3);
		EntityZombieWalker walker = new EntityZombieWalker(Game.world);
		walker.func_70107_b(100.5, 64, 100.5);
		// With 0.2 of speed one tick moves the walker from 100.5 to 100.7; on the next tick the
		// wire holds it to 0.05 more, 100.75.
		walker.field_70159_w = 0.2;
		Game.world.func_72838_d(walker);
		Game.tick(1);
		// Touching the wire costs the walker 2 of its 20 health.
		assertEquals(18F, walker.func_110143_aJ(), 0);
		assertEquals(100.7, walker.field_70165_t, 1e-9);
		Game.tick(1);
		assertEquals(100.75, walker.field_70165_t, 1e-9);

		hold(new ItemStack(ElroLio.wireCutters));
		ElroLio.barbedWire.func_149699_a(Game.world, 100, 64, 100, player);
		// Hitting the wire while holding cutters does no harm to the player.
		assertEquals(20F, player.func_110143_aJ(), 0);
		float withCutters = ElroLio.barbedWire.func_149737_a(player, Game.world, 100, 64, 100);
		assertTrue(player.func_146099_a(ElroLio.barbedWire));
		hold(null);
		ElroLio.barbedWire.func_149699_a(Game.world, 100, 64, 100, player);
		// Bare-handed the same hit costs 4 health, and the break speed is 15 times slower than
		// with cutters.
		assertEquals(16F, player.func_110143_aJ(), 0);
		assertEquals(15F, withCutters / ElroLio.barbedWire.func_149737_a(player, Game.world, 100, 64, 100), 1e-4);
	}

	@Test
	public void cansOpenWithTheOpenerAndLeaveAnEmptyCanWhenEaten()
	{
		hold(new ItemStack(ItemCannedFood.tuna, 1, 0));
		player.useHeldItem();
		// A can at damage 0 cannot be used; only an opened can (damage 1) is eaten.
		assertFalse(player.func_71039_bw());

		ItemStack[] grid = {new ItemStack(ElroLio.canOpener), new ItemStack(ItemCannedFood.tuna, 1, 0), null};
		// Opener and closed can give an opened can, the opener wears by 1 and the can is used up.
		ItemStack open = CraftingManager.func_77594_a().craft(grid, player);
		assertSame(ItemCannedFood.tuna, open.func_77973_b());
		assertEquals(1, open.func_77960_j());
		assertEquals(1, grid[0].func_77960_j());
		assertNull(grid[1]);
		grid[0].func_77964_b(grid[0].func_77958_k());
		grid[1] = new ItemStack(ItemCannedFood.beetroot, 1, 0);
		assertNotNull(CraftingManager.func_77594_a().craft(grid, player));
		// An opener at its maximum damage still opens one can and then breaks.
		assertNull(grid[0]);

		// A stack of openers gives back one worn opener.
		grid[0] = new ItemStack(ElroLio.canOpener, 3);
		grid[1] = new ItemStack(ItemCannedFood.tuna, 1, 0);
		CraftingManager.func_77594_a().craft(grid, player);
		// Only one opener of the 3 is worn: 2 stay in the grid unworn and the worn one goes to
		// slot 1.
		assertEquals(2, grid[0].field_77994_a);
		assertEquals(0, grid[0].func_77960_j());
		assertEquals(1, player.field_71071_by.field_70462_a[1].field_77994_a);
		assertEquals(1, player.field_71071_by.field_70462_a[1].func_77960_j());
		// Slot 1 is emptied so the empty can lands there below.
		player.field_71071_by.field_70462_a[1] = null;

		hold(open);
		player.useHeldItem();
		// 32 ticks finish eating: 10 + 6 = 16.
		Game.tick(32);
		assertEquals(16, player.func_71024_bL().func_75116_a());
		assertNull(player.field_71071_by.field_70462_a[0]);
		assertSame(ItemCannedFood.emptyCan, player.field_71071_by.field_70462_a[1].func_77973_b());
		assertEquals(1, player.field_71071_by.field_70462_a[1].func_77960_j());

		// With a full inventory the empty can is dropped.
		for(int i = 1; i < 36; i++) player.field_71071_by.field_70462_a[i] = new ItemStack(Blocks.field_150348_b, 64);
		hold(new ItemStack(ItemCannedFood.peaches, 1, 1));
		player.useHeldItem();
		Game.tick(32);
		EntityItemLoot dropped = (EntityItemLoot)Game.world.func_72872_a(EntityItemLoot.class, player.field_70121_D.func_72314_b(2, 2, 2)).get(0);
		assertSame(ItemCannedFood.emptyCan, dropped.func_92059_d().func_77973_b());

		ArrayList<ItemStack> tab = new ArrayList<ItemStack>();
		ItemCannedFood.tuna.func_150895_a(ItemCannedFood.tuna, ElroLio.foodTab, tab);
		assertEquals(2, tab.size());
		// The tab lists both the closed and the opened can.
		assertEquals(1, tab.get(1).func_77960_j());
	}

	@Test
	public void sodaIsDrunkAndFeeds()
	{
		ItemStack soda = hold(new ItemStack(ItemSodaCan.cola, 2));
		assertEquals(EnumAction.drink, soda.func_77973_b().func_77661_b(soda));
		player.useHeldItem();
		Game.tick(32);
		// Drinking one can gives 10 + 4 = 14 and takes 1 from the stack of 2.
		assertEquals(14, player.func_71024_bL().func_75116_a());
		assertEquals(1, soda.field_77994_a);
	}

	@Test
	public void waterBottleDrinksTenFillsOnlyWithWaterAndDrainsWhatItHolds()
	{
		ItemStack bottle = hold(new ItemStack(ElroLio.waterBottle));
		player.useHeldItem();
		Game.tick(10);
		// Damage counts what has been drunk: one drink of 10 ticks adds 10, and at 100 the bottle
		// is empty and cannot be used.
		assertEquals(10, bottle.func_77960_j());
		bottle.func_77964_b(100);
		player.useHeldItem();
		assertFalse(player.func_71039_bw());

		// The last 5 drunk: empty at its maximum, and it then holds 100 at most.
		IFluidContainerItem water = (IFluidContainerItem)ElroLio.waterBottle;
		bottle.func_77964_b(95);
		player.useHeldItem();
		Game.tick(10);
		assertEquals(100, bottle.func_77960_j());
		// An empty bottle takes at most 100 of the 200 offered.
		assertEquals(100, water.fill(bottle, new FluidStack(FluidRegistry.WATER, 200), true));
		bottle.func_77964_b(30);
		assertEquals(0, water.fill(bottle, new FluidStack(FluidRegistry.LAVA, 50), true));
		// At damage 30 it takes exactly 30 water and ends at 0; lava is refused.
		assertEquals(30, water.fill(bottle, new FluidStack(FluidRegistry.WATER, 50), true));
		assertEquals(0, bottle.func_77960_j());
		assertEquals(100, water.drain(bottle, 250, true).amount);
		// A full bottle drains 100 even when 250 is asked, and once empty drain gives null.
		assertNull(water.drain(bottle, 10, true));
	}

	@Test
	public void batBlocksKnocksBackWearsAndCraftsWithNails()
	{
		ItemStack bat = hold(new ItemStack(ItemGenericMelee.baseballBat));
		player.useHeldItem();
		// Using the bat makes the player block.
		assertTrue(player.func_70632_aY());

		EntityZombieWalker walker = new EntityZombieWalker(Game.world);
		walker.func_70107_b(0.5, 64, 2.5);
		player.func_70031_b(true);
		player.func_71059_n(walker);
		// A sprint hit takes 1 and the bat's modifier of 5 from the walker's 20, pushes it back,
		// ends the sprint and wears the bat by 1.
		assertEquals(20F - 1F - 5F, walker.func_110143_aJ(), 0);
		assertTrue(walker.field_70179_y > 0.5);
		assertFalse(player.func_70051_ag());
		assertEquals(1, bat.func_77960_j());
		AttributeModifier modifier = (AttributeModifier)bat.func_111283_C().get(SharedMonsterAttributes.field_111264_e.func_111108_a()).iterator().next();
		assertEquals(5D, modifier.func_111164_d(), 0);

		ItemStack[] grid = {new ItemStack(ItemGenericMelee.baseballBat), null, new ItemStack(ElroLio.nails)};
		// Bat, empty middle, then nails crafts the nailed bat.
		assertSame(ItemGenericMelee.nailedBat, CraftingManager.func_77594_a().craft(grid, player).func_77973_b());
	}

	@Test
	public void plainClothesGetNewColoursAndTexturesFollowThePiece()
	{
		int pieces = 0;
		for(Object item : Item.field_150901_e)
		{
			pieces += item instanceof ItemClothesGeneric ? 1 : 0;
		}
		// All 20 clothing pieces are registered; the swat shirt has 5 in this field and the plain
		// one 0.
		assertEquals(20, pieces);
		assertEquals(5, ItemClothesGeneric.swatShirt.field_77879_b);
		assertEquals(0, ItemClothesGeneric.plainShirt.field_77879_b);

		hold(new ItemStack(ItemClothesGeneric.plainShirt));
		player.useHeldItem();
		ItemStack worn = player.func_82169_q(2);
		// Using the shirt moves it from slot 0 into armour slot 2 with a random Color1.
		assertSame(ItemClothesGeneric.plainShirt, worn.func_77973_b());
		assertNull(player.field_71071_by.field_70462_a[0]);
		int colour = worn.func_77978_p().func_74762_e("Color1");
		assertEquals(colour, ItemClothesGeneric.plainShirt.func_82814_b(worn));
		ItemClothesGeneric.plainShirt.func_77659_a(worn, Game.world, player);
		// Using the worn shirt again gives a new colour.
		assertNotEquals(colour, worn.func_77978_p().func_74762_e("Color1"));

		ItemStack ghillie = new ItemStack(ItemClothesGeneric.ghillieFHat);
		ItemClothesGeneric.ghillieFHat.Randomize(ghillie, new Random());
		// Randomize leaves the ghillie hat with no NBT at all.
		assertNull(ghillie.func_77978_p());

		assertEquals("elrolio:textures/armor/plain_0.png", ItemClothesGeneric.plainShirt.getArmorTexture(worn, player, 1, null));
		assertEquals("elrolio:textures/armor/plain_1.png", ItemClothesGeneric.plainPants.getArmorTexture(worn, player, 2, null));
		// The texture follows the piece's layer (1 or 2), and an overlay request gives the empty
		// overlay.
		assertEquals("elrolio:textures/armor/empty_overlay.png", ItemClothesGeneric.plainShirt.getArmorTexture(worn, player, 1, "overlay"));
	}

	@Test
	public void libraryCallsInjureTypeBulletsAndRollPresets()
	{
		PlayerLimb limb = new PlayerLimb();
		limb.OnAttacked(player, DamageSource.field_76377_j, 1F);
		assertFalse(limb.IsBleeding() || limb.IsBroken());
		limb.OnAttacked(player, DamageSource.field_76377_j, 20F);
		// A hit of 1 neither bleeds nor breaks the limb; a hit of 20 does both.
		assertTrue(limb.IsBleeding() && limb.IsBroken());

		DamageSource bullet = new DamageSourceCD("test", null).BulletDamage(player, true);
		assertEquals("player", bullet.func_76355_l());
		assertTrue(bullet.func_76352_a() && bullet.func_151517_h() && bullet.func_76363_c());
		DamageSource mobBullet = new DamageSourceCD("test", null).BulletDamage(new EntityZombieWalker(Game.world), false);
		assertEquals("mob", mobBullet.func_76355_l());
		// The bullet's type follows its source, "player" or "mob", and the last flag is set only
		// for the player source with true.
		assertFalse(mobBullet.func_76363_c());

		ArrayList<ItemStack> preset = new ArrayList<ItemStack>();
		preset.add(new ItemStack(Blocks.field_150348_b, 16));
		preset.add(new ItemStack(ElroLio.waterBottle));
		LootHandler.presets.put("test", preset);
		ArrayList<ItemStack> loot = LootHandler.getRandomLoot("test", new Random(3));
		// A roll gives 1 to 5 stacks, each no larger than the preset's and with damage under 100.
		assertTrue(loot.size() >= 1 && loot.size() <= 5);
		for(ItemStack stack : loot)
		{
			assertTrue(stack.field_77994_a <= 16 && stack.func_77960_j() < 100);
		}
		// An unknown preset name gives an empty list.
		assertTrue(LootHandler.getRandomLoot("none", new Random()).isEmpty());
	}
}
