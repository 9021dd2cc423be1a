// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the zombie: its target tasks and attributes as the game fills them, undead, burns in daylight under the sky.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeModContainer;

/**
 * A zombie with the game's size, attributes and player targeting; unlike the game's zombie it has
 * no target task for villagers.
 */
public class EntityZombie extends EntityMob
{
	protected static final IAttribute field_110186_bp = new RangedAttribute("zombie.spawnReinforcements", 0D, 0D, 1D);

	public EntityZombie(World world)
	{
		super(world);
		func_70105_a(0.6F, 1.8F);
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		registerAttribute(field_110186_bp).func_111128_a(field_70146_Z.nextDouble() * ForgeModContainer.zombieSummonBaseChance);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEAD;
	}

	@Override
	public void func_70636_d()
	{
		// It catches fire on every tick of daytime under open sky, whereas in the game light
		// level, a random roll, a helmet or being a child can spare it.
		if(!field_70170_p.field_72995_K && field_70170_p.func_72935_r() && field_70170_p.func_72937_j(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)))
		{
			func_70015_d(8);
		}
		super.func_70636_d();
	}
}
