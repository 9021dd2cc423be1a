// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: targets what hurt the mob, and may call others of its kind to help.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAITarget
{
	public final boolean field_75312_a; // entityCallsForHelp

	public EntityAIHurtByTarget(EntityCreature owner, boolean callsForHelp)
	{
		super(owner, false);
		field_75312_a = callsForHelp;
	}

	public boolean func_75250_a()
	{
		return field_75299_d.func_70643_av() != null;
	}
}
