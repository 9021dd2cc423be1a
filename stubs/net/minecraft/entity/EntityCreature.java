// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a creature: its attack target and path weights.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
	protected Entity field_70789_a; // entityToAttack

	public EntityCreature(World world)
	{
		super(world);
	}

	public Entity func_70777_m() { return field_70789_a; }
	public float func_70783_a(int x, int y, int z) { return 0F; }
}
