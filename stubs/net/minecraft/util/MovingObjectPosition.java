// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: what a ray hit: a block, an entity, or nothing.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
	public MovingObjectType field_72313_a; // typeOfHit
	public int field_72311_b, field_72312_c, field_72309_d; // blockX, blockY, blockZ
	public int field_72310_e; // sideHit
	public Vec3 field_72307_f; // hitVec
	public Entity field_72308_g; // entityHit

	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit)
	{
		this(x, y, z, side, hit, true);
	}

	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit, boolean isBlock)
	{
		field_72313_a = isBlock ? MovingObjectType.BLOCK : MovingObjectType.MISS;
		field_72311_b = x;
		field_72312_c = y;
		field_72309_d = z;
		field_72310_e = side;
		field_72307_f = Vec3.func_72443_a(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
	}

	public MovingObjectPosition(Entity entity, Vec3 hit)
	{
		field_72313_a = MovingObjectType.ENTITY;
		field_72308_g = entity;
		field_72307_f = hit;
	}

	public static enum MovingObjectType
	{
		MISS, BLOCK, ENTITY;
	}
}
