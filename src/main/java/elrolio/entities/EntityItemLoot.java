/*
 * Replaces plain dropped items with a loot entity whose merging and touch pickup depend on
 * CD_Settings flags. The copy constructor clones an existing EntityItem: it takes its world,
 * position, stack, two string values and timers, and scales its velocity by the thrower's state.
 * When autoPickup is off, touching the item does nothing, and pickup runs through the explicit
 * pickup method, which ignores the setting.
 */
package elrolio.entities;

import elrolio.core.CD_Settings;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItemLoot extends EntityItem
{

	public EntityItemLoot(World worldIn)
	{
		super(worldIn);
		this.field_70290_d = this.field_70146_Z.nextFloat();
	}
	
	public EntityItemLoot(EntityItem orig)
	{
		this(orig.field_70170_p, orig.field_70165_t, orig.field_70163_u, orig.field_70161_v, orig.func_92059_d());
		this.func_145797_a(orig.func_145798_i());
		this.func_145799_b(orig.func_145800_j());
		
		String thrower = this.func_145800_j();
        // Resolves the stored name to an entity in the original's world; with no name or no match,
        // speed stays at 1.
        Entity entity = thrower == null ? null : orig.field_70170_p.func_72924_a(thrower);
        // Items tossed while sprinting fly twice as fast
        double speed = entity != null && entity.func_70051_ag() ? 2D : 1D;
        this.field_70159_w = orig.field_70159_w * speed;
        this.field_70181_x = orig.field_70181_x * speed;
        this.field_70179_y = orig.field_70179_y * speed;
		this.field_70292_b = orig.field_70292_b;
		// With autoPickup off, this value is set to 0 instead of being copied from the original.
		this.field_145804_b = CD_Settings.autoPickup ? orig.field_145804_b : 0;
	}

	@Override
	public float func_70111_Y()
	{
		return 0.25F;
	}
	
	public EntityItemLoot(World worldIn, double x, double y, double z, ItemStack stack)
	{
		super(worldIn, x, y, z, stack);
		this.field_70290_d = this.field_70146_Z.nextFloat();
	}
	
	@Override
	public boolean func_70289_a(EntityItem other)
	{
		// Merging with another item is allowed only when lootStack is set; otherwise every merge
		// is refused.
		return CD_Settings.lootStack ? super.func_70289_a(other) : false;
	}
	
	@Override
	public void func_70100_b_(EntityPlayer entityIn)
	{
		// Collision-driven pickup is suppressed unless autoPickup is on.
		if(CD_Settings.autoPickup)
		{
			super.func_70100_b_(entityIn);
		}
	}
	
	/**
	 * Calls the parent's collision handler directly, so it runs whatever autoPickup says.
	 */
	public void pickup(EntityPlayer entityIn)
	{
		super.func_70100_b_(entityIn);
	}
}
