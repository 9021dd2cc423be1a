// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: targets the nearest entity of a class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAINearestAttackableTarget extends EntityAITarget
{
	public final Class field_75307_b; // targetClass

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight)
	{
		super(owner, checkSight);
		field_75307_b = targetClass;
	}

	public boolean func_75250_a()
	{
		return !field_75299_d.field_70170_p.func_72872_a(field_75307_b, field_75299_d.field_70121_D.func_72314_b(16D, 4D, 16D)).isEmpty();
	}
}
