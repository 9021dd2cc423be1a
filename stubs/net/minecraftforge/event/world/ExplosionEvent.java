// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: posted when an explosion goes off.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ExplosionEvent extends Event
{
	public final World world;
	public final Explosion explosion;

	public ExplosionEvent(World world, Explosion explosion)
	{
		this.world = world;
		this.explosion = explosion;
	}

	public static class Detonate extends ExplosionEvent
	{
		public Detonate(World world, Explosion explosion, List<Entity> entityList)
		{
			super(world, explosion);
		}
	}
}
