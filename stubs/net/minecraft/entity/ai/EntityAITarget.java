// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a task that picks an attack target.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public abstract class EntityAITarget extends EntityAIBase
{
	protected final EntityCreature field_75299_d; // taskOwner

	public EntityAITarget(EntityCreature owner, boolean checkSight)
	{
		field_75299_d = owner;
	}
}
