// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a hostile mob other than the zombie.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySkeleton extends EntityMob
{
	public EntitySkeleton(World world)
	{
		super(world);
	}
}
