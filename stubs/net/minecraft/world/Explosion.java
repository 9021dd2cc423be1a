// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an explosion: where it went off.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion
{
	public double field_77284_b, field_77285_c, field_77282_d; // explosionX, Y, Z

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
	}
}
