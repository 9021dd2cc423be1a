// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a mob: AI task lists, a navigator, equipment and the spawn check.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public EntityAITasks field_70715_bh = new EntityAITasks(); // targetTasks
	private final PathNavigate field_70699_by; // navigator
	private final ItemStack[] field_82182_bS = new ItemStack[5]; // equipment

	public EntityLiving(World world)
	{
		super(world);
		field_70699_by = new PathNavigate(this, world);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		registerAttribute(SharedMonsterAttributes.field_111265_b).func_111128_a(16D);
	}

	public PathNavigate func_70661_as() { return field_70699_by; }
	public ItemStack func_70694_bm() { return field_82182_bS[0]; }
	public void func_70062_b(int slot, ItemStack stack) { field_82182_bS[slot] = stack; }
	public IEntityLivingData func_110161_a(IEntityLivingData data) { return data; }

	public boolean func_70601_bi()
	{
		return field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).isEmpty() && !field_70170_p.func_72953_d(field_70121_D);
	}
}
