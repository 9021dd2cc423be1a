// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a hostile mob: spawns in the dark, never in peaceful.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob
{
	public EntityMob(World world)
	{
		super(world);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		registerAttribute(SharedMonsterAttributes.field_111264_e);
	}

	/** isValidLightLevel: night here, as the stand-in keeps no light. */
	protected boolean func_70814_o()
	{
		return !field_70170_p.func_72935_r();
	}

	@Override
	public float func_70783_a(int x, int y, int z)
	{
		return 0.5F;
	}

	@Override
	public boolean func_70601_bi()
	{
		return field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && func_70814_o() && super.func_70601_bi();
	}
}
