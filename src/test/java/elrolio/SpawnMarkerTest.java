/*
 * Puts a spawn marker in a server world and counts the EntityZombieWalker entities near it as
 * ticks pass. The marker must stop at CD_Settings.markerMax walkers, and it must spawn none while
 * a survival player has a clear line to it.
 */
package elrolio;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import elrolio.core.CD_Settings;
import elrolio.core.ElroLio;
import elrolio.entities.EntityZombieWalker;

import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Spawn markers. */
public class SpawnMarkerTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		Game.load(Side.SERVER);
	}

	@Before
	public void clear()
	{
		Game.clear();
		// Reset before each test, because the first test expects the count to stop at exactly 3.
		CD_Settings.markerMax = 3;
	}

	static int walkersNear(int x)
	{
		// The box is 128 blocks wide in x and in z (x-64 to x+64, z -64 to 64) and covers heights
		// 0 to 255, so the markers at x 0 and x 1000 never count each other's walkers.
		return Game.world.func_72872_a(EntityZombieWalker.class, AxisAlignedBB.func_72330_a(x - 64, 0, -64, x + 64, 255, 64)).size();
	}

	@Test
	public void markerSpawnsWalkersUpToTheLimit()
	{
		Game.world.func_147465_d(0, 64, 0, ElroLio.spawnMarker, 0, 3);
		// After 200 ticks the test expects exactly one walker.
		Game.tick(200);
		assertEquals(1, walkersNear(0));
		EntityZombieWalker walker = (EntityZombieWalker)Game.world.func_72872_a(EntityZombieWalker.class, AxisAlignedBB.func_72330_a(-64, 0, -64, 64, 255, 64)).get(0);
		// The expected 0.5 and 64 are the marker's block x plus one half and its own y, so the
		// walker appears at the marker itself.
		assertEquals(0.5, walker.field_70165_t, 0);
		assertEquals(64, walker.field_70163_u, 0);
		// After 1200 ticks in all, three walkers are expected and no more.
		Game.tick(1000);
		assertEquals(3, walkersNear(0));
	}

	@Test
	public void markerSpawnsNoneInSightOfASurvivalPlayerButDoesBehindAWall()
	{
		// The player stands 10 blocks east of the marker, at the same y and z, in plain view of
		// it.
		Game.world.func_147465_d(1000, 64, 0, ElroLio.spawnMarker, 0, 3);
		Game.player("Watcher", 1010.5, 64, 0.5);
		Game.tick(400);
		assertEquals(0, walkersNear(1000));

		// A wall at x 1005, from y 60 to 70 and z -3 to 3, now stands between the player at 1010.5
		// and the marker at 1000.
		Game.fill(Blocks.field_150348_b, 1005, 60, -3, 1005, 70, 3);
		Game.tick(200);
		// The player is still there, so only the wall can account for this spawn.
		assertEquals(1, walkersNear(1000));
	}
}
