// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: posted when an entity is spawned in a world; cancelled, it is not added.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityJoinWorldEvent extends EntityEvent
{
	public final World world;

	public EntityJoinWorldEvent(Entity entity, World world)
	{
		super(entity);
		this.world = world;
	}
}
