/*
 * Tests entity behaviour on a client-side load: picking up loot by right-clicking it, zombies
 * swapped for walkers and other mobs refused under walkersOnly, and walker attributes and spawn
 * rules. It also covers HackTracker warnings, kicks and bans, skin seeds sent to client copies,
 * and the zoom and aim pose for guns. Where a client copy is needed, an entity is added to the
 * client world under the server entity's id, so the two pair up like a synced entity.
 */
package elrolio;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import elrolio.core.CD_Settings;
import elrolio.core.ElroLio;
import elrolio.entities.EntityItemLoot;
import elrolio.entities.EntityZombieWalker;
import elrolio.trackers.SkinTracker;
import elrolio.trackers.StatusTracker;
import elrolio.utils.GunHelper;
import elrolio.utils.HackTracker;

import java.util.Random;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Looting, mob replacement, walkers, anti-cheat, skins, zoom and aim pose. */
public class EntityTest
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

	static void click(EntityPlayer player)
	{
		// Posts a right click into the air for the given player, with no block face (-1).
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, player.field_70170_p));
	}

	@Test
	public void clickingLootInReachPutsItIntoTheInventory()
	{
		EntityPlayerMP player = Game.clientPlayer(0.5, 64, 0.5);
		// Looks slightly down toward the loot, 1.5 blocks ahead on z.
		Game.mc.field_71439_g.field_70125_A = 10F;
		EntityItemLoot loot = new EntityItemLoot(Game.world, 0.5, 65, 2, new ItemStack(Items.field_151121_aF, 3));
		Game.world.func_72838_d(loot);
		// The client copy is added under the server loot's id, so a click found on the client
		// reaches the server entity.
		Game.mc.field_71441_e.func_73027_a(loot.func_145782_y(), new EntityItemLoot(Game.mc.field_71441_e, 0.5, 65, 2, new ItemStack(Items.field_151121_aF, 3)));

		PlayerInteractEvent event = new PlayerInteractEvent(Game.mc.field_71439_g, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, Game.mc.field_71441_e);
		MinecraftForge.EVENT_BUS.post(event);
		assertTrue(event.isCanceled());
		assertTrue(loot.field_70128_L);
		assertEquals(3, player.field_71071_by.field_70462_a[0].field_77994_a);

		// Out of reach: nothing is sent.
		EntityItemLoot far = new EntityItemLoot(Game.world, 0.5, 65, 6, new ItemStack(Items.field_151007_F));
		Game.world.func_72838_d(far);
		Game.mc.field_71441_e.func_73027_a(far.func_145782_y(), new EntityItemLoot(Game.mc.field_71441_e, 0.5, 65, 6, new ItemStack(Items.field_151007_F)));
		// The far loot is 5.5 blocks ahead on z. With the view nearly level it stays where it is,
		// so it counts as out of reach.
		Game.mc.field_71439_g.field_70125_A = 2F;
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(Game.mc.field_71439_g, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, Game.mc.field_71441_e));
		assertFalse(far.field_70128_L);

		// From inside an entity larger than the reach, the click still goes through.
		EntityZombieWalker big = new EntityZombieWalker(Game.mc.field_71441_e);
		Game.mc.field_71441_e.func_73027_a(big.func_145782_y(), big);
		// A 7 by 7 by 7 box around the player. No assert follows, so the check is that the click
		// completes without an exception.
		big.field_70121_D = AxisAlignedBB.func_72330_a(-3, 61, -3, 4, 68, 4);
		click(Game.mc.field_71439_g);
	}

	@Test
	public void zombiesBecomeWalkersAndOtherMobsGoUnderWalkersOnly()
	{
		CD_Settings.walkersOnly = true;
		EntityZombie zombie = new EntityZombie(Game.world);
		zombie.func_70107_b(3, 64, 4);
		// Spawning returns false and the zombie dies, while a walker takes its place at the same
		// x.
		assertFalse(Game.world.func_72838_d(zombie));
		assertTrue(zombie.field_70128_L);
		EntityZombieWalker walker = (EntityZombieWalker)Game.world.field_72996_f.get(0);
		assertEquals(3, walker.field_70165_t, 0);
		EntitySkeleton skeleton = new EntitySkeleton(Game.world);
		assertFalse(Game.world.func_72838_d(skeleton));
		assertTrue(skeleton.field_70128_L);

		CD_Settings.walkersOnly = false;
		Game.clear();
		// A seeded random makes the split repeatable: all 40 zombies spawned at the origin remain
		// as entities, and between 11 and 29 of them are walkers.
		Game.world.field_73012_v = new Random(1);
		for(int i = 0; i < 40; i++)
		{
			Game.world.func_72838_d(new EntityZombie(Game.world));
		}
		int walkers = Game.world.func_72872_a(EntityZombieWalker.class, AxisAlignedBB.func_72330_a(-1, -1, -1, 1, 1, 1)).size();
		assertEquals(40, Game.world.field_72996_f.size());
		assertTrue(walkers > 10 && walkers < 30);
		assertTrue(Game.world.func_72838_d(new EntitySkeleton(Game.world)));
		CD_Settings.walkersOnly = true;
	}

	@Test
	public void walkerHasItsAttributesTasksSpawnRulesAndDoesNotBurn()
	{
		EntityZombieWalker walker = new EntityZombieWalker(Game.world);
		// Checks follow range 40, movement speed 0.25 and attack damage 3.
		assertEquals(40D, walker.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e(), 0);
		assertEquals(0.25D, walker.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 0);
		assertEquals(3D, walker.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0);
		// Exactly one hurt-by-target task is expected, with its flag false; the path weight at (0,
		// 64, 0) is expected to be 0.
		int hurtByTarget = 0;
		for(Object o : walker.field_70715_bh.field_75782_a)
		{
			if(((EntityAITasks.EntityAITaskEntry)o).field_75733_a instanceof EntityAIHurtByTarget)
			{
				assertFalse(((EntityAIHurtByTarget)((EntityAITasks.EntityAITaskEntry)o).field_75733_a).field_75312_a);
				hurtByTarget++;
			}
		}
		assertEquals(1, hurtByTarget);
		assertEquals(0F, walker.func_70783_a(0, 64, 0), 0);

		walker.func_70107_b(50.5, 64, 50.5);
		// The spawn check is true on open ground, false once stone fills its own cell, and false
		// in peaceful at an open spot. Difficulty is set back to normal afterwards.
		assertTrue(walker.func_70601_bi());
		Game.world.func_147465_d(50, 64, 50, Blocks.field_150348_b, 0, 3);
		assertFalse(walker.func_70601_bi());
		walker.func_70107_b(52.5, 64, 50.5);
		Game.world.field_73013_u = EnumDifficulty.PEACEFUL;
		assertFalse(walker.func_70601_bi());
		Game.world.field_73013_u = EnumDifficulty.NORMAL;

		// Day under an open sky: a zombie catches fire, a walker does not.
		Game.world.func_72877_b(1000);
		// Time 1000 is daytime. The zombie is ticked by hand rather than spawned, while the walker
		// is ticked with the world.
		Game.world.func_72838_d(walker);
		EntityZombie zombie = new EntityZombie(Game.world);
		zombie.func_70107_b(54.5, 64, 50.5);
		Game.tick(1);
		zombie.func_70071_h_();
		assertTrue(zombie.func_70027_ad());
		assertFalse(walker.func_70027_ad());
	}

	@Test
	public void fastClicksAndHeadTurnsAreFlaggedAndTheThirdFlagIsEnforced()
	{
		EntityPlayerMP player = Game.player("Clicker", 0, 64, 0);
		StatusTracker status = StatusTracker.GetTracker(player);
		// Enforcement 0 counts flags without acting: 16 clicks in each of three 20-tick seconds
		// give three warnings and no kick.
		HackTracker.instance.SetEnforcement(0);
		for(int second = 0; second < 3; second++)
		{
			for(int i = 0; i < 16; i++) click(player);
			Game.tick(20);
		}
		assertEquals(3, status.warnings);
		assertNull(player.field_71135_a.kickReason);

		// Fifteen clicks a second pass.
		for(int i = 0; i < 15; i++) click(player);
		Game.tick(20);
		assertEquals(3, status.warnings);

		// At enforcement 4, one more second of 16 clicks gets the player kicked.
		HackTracker.instance.SetEnforcement(4);
		for(int i = 0; i < 16; i++) click(player);
		Game.tick(20);
		assertEquals("Kicked for suspected auto clicker or force fielding", player.field_71135_a.kickReason);

		HackTracker.instance.SetEnforcement(2);
		// The head yaw jumps from 0 to 45 in one step. At enforcement 2 this bans the player, and
		// the player's profile appears on the server's ban list.
		player.field_70758_at = 0F;
		player.field_70759_as = 45F;
		click(player);
		assertEquals("Banned for suspected aim bot", player.field_71135_a.kickReason);
		assertTrue(Game.server.func_71203_ab().func_152608_h().func_152702_a(player.func_146103_bH()));
		HackTracker.instance.SetEnforcement(0);

		int warnings = status.warnings;
		// 2400 ticks without clicks take one warning away.
		Game.tick(2400);
		assertEquals(warnings - 1, status.warnings);
	}

	@Test
	public void walkersSkinSeedReachesItsClientCopy()
	{
		EntityPlayerMP player = Game.clientPlayer(10, 64, 10);
		EntityZombieWalker walker = new EntityZombieWalker(Game.world);
		walker.func_70107_b(20, 64, 10);
		Game.world.func_72838_d(walker);
		EntityZombieWalker copy = new EntityZombieWalker(Game.mc.field_71441_e);
		Game.mc.field_71441_e.func_73027_a(walker.func_145782_y(), copy);
		// The seeds differ before any tick. One server tick brings the walker's seed to its copy,
		// and the player's seed also matches the client player's.
		assertNotEquals(SkinTracker.GetTracker(walker).seed, SkinTracker.GetTracker(copy).seed);
		Game.tick(1);
		assertEquals(SkinTracker.GetTracker(walker).seed, SkinTracker.GetTracker(copy).seed);
		assertEquals(SkinTracker.GetTracker(player).seed, SkinTracker.GetTracker(Game.mc.field_71439_g).seed);

		// Sent once in the first ticks: a seed changed on the client stays until the next sync.
		SkinTracker.GetTracker(copy).seed = 0;
		Game.tick(5);
		assertEquals(0, SkinTracker.GetTracker(copy).seed);
	}

	@Test
	public void sneakingWithAGunZoomsAndABigGunSetsTheAimPose()
	{
		Game.clientPlayer(0, 64, 0);
		EntityPlayer player = Game.mc.field_71439_g;
		ItemStack gun = new ItemStack(ElroLio.gunM4A1);
		GunHelper.addPart(gun, GunHelper.PartType.SIGHTRAIL, new ItemStack(ElroLio.partACOG));
		player.field_71071_by.field_70462_a[0] = gun;
		// The FOV setting is 0.6, so the test can see it replaced while zoomed and restored
		// afterwards.
		Game.mc.field_71474_y.field_74341_c = 0.6F;

		FOVUpdateEvent event = new FOVUpdateEvent(Game.mc.field_71439_g, 1F);
		MinecraftForge.EVENT_BUS.post(event);
		assertEquals(1F, event.newfov, 0);
		player.func_70095_a(true);
		event = new FOVUpdateEvent(Game.mc.field_71439_g, 1F);
		MinecraftForge.EVENT_BUS.post(event);
		// Sneaking with an ACOG on the sight rail gives that sight's ZoomFOV and sets the game's
		// FOV setting to half of it. A fresh M9 gives 0.75, and standing up restores 0.6.
		assertEquals(ElroLio.partACOG.ZoomFOV(), event.newfov, 0);
		assertEquals(ElroLio.partACOG.ZoomFOV() * 0.5F, Game.mc.field_71474_y.field_74341_c, 1e-6);
		player.field_71071_by.field_70462_a[0] = new ItemStack(ElroLio.gunM9);
		MinecraftForge.EVENT_BUS.post(event = new FOVUpdateEvent(Game.mc.field_71439_g, 1F));
		assertEquals(0.75F, event.newfov, 0);
		player.func_70095_a(false);
		MinecraftForge.EVENT_BUS.post(new FOVUpdateEvent(Game.mc.field_71439_g, 1F));
		assertEquals(0.6F, Game.mc.field_71474_y.field_74341_c, 0);

		// A small gun while sprinting keeps the normal pose; a large one aims.
		player.func_70031_b(true);
		// With sprinting on, the fresh M9 leaves the aim flag off. The M4A1 must set it on the
		// main model and on both armour models.
		RenderPlayer renderer = new RenderPlayer();
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer, 0F));
		assertFalse(renderer.field_77109_a.field_78118_o);
		player.field_71071_by.field_70462_a[0] = gun;
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer, 0F));
		assertTrue(renderer.field_77109_a.field_78118_o && renderer.field_77108_b.field_78118_o && renderer.field_77111_i.field_78118_o);
	}
}
