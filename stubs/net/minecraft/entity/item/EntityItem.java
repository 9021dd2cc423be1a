// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a dropped stack: owner, thrower, age, pickup delay, lifespan, merging and touch pickup.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	public int field_70292_b; // age
	public int field_145804_b; // delayBeforeCanPickup
	public float field_70290_d; // hoverStart
	public int lifespan = 6000;
	private String field_145802_g; // owner
	private String field_145801_f; // thrower
	private ItemStack stack;

	public EntityItem(World world)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
		field_70290_d = (float)(Math.random() * Math.PI * 2D);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world);
		func_70107_b(x, y, z);
		field_70177_z = (float)(Math.random() * 360D);
		field_70159_w = Math.random() * 0.2D - 0.1D;
		field_70181_x = 0.2D;
		field_70179_y = Math.random() * 0.2D - 0.1D;
		func_92058_a(stack);
		lifespan = stack == null ? 6000 : stack.func_77973_b().getEntityLifespan(stack, world);
	}

	@Override
	protected void func_70088_a() {}

	public ItemStack func_92059_d() { return stack; }
	public void func_92058_a(ItemStack s) { stack = s; } // setEntityItemStack
	public String func_145798_i() { return field_145802_g; }
	public void func_145797_a(String s) { field_145802_g = s; }
	public String func_145800_j() { return field_145801_f; }
	public void func_145799_b(String s) { field_145801_f = s; }

	/** Ages, looks for stacks to merge with now and then, and goes at the end of its lifespan. */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(field_145804_b > 0) field_145804_b--;
		field_70292_b++;
		if(!field_70170_p.field_72995_K && field_70173_aa % 25 == 0)
		{
			for(Object o : field_70170_p.func_72872_a(EntityItem.class, field_70121_D.func_72314_b(0.5D, 0D, 0.5D)))
			{
				func_70289_a((EntityItem)o);
			}
		}
		if(!field_70170_p.field_72995_K && field_70292_b >= lifespan)
		{
			func_70106_y();
		}
	}

	/** Merges this stack into the other one when they are alike and fit. */
	public boolean func_70289_a(EntityItem other)
	{
		if(other == this || other.field_70128_L || field_70128_L) return false;
		ItemStack mine = func_92059_d(), theirs = other.func_92059_d();
		if(!mine.func_77969_a(theirs) || !ItemStack.func_77970_a(mine, theirs) || mine.field_77994_a + theirs.field_77994_a > theirs.func_77976_d()) return false;
		theirs.field_77994_a += mine.field_77994_a;
		other.field_145804_b = Math.max(other.field_145804_b, field_145804_b);
		other.field_70292_b = Math.min(other.field_70292_b, field_70292_b);
		func_70106_y();
		return true;
	}

	/** Touch pickup, once the delay is over and the owner (if any) allows it. */
	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		if(field_70170_p.field_72995_K || field_145804_b > 0) return;
		if(field_145802_g != null && lifespan - field_70292_b > 200 && !field_145802_g.equals(player.func_70005_c_())) return;
		if(player.field_71071_by.func_70441_a(stack))
		{
			field_70170_p.func_72956_a(player, "random.pop", 0.2F, 1F);
			if(stack.field_77994_a <= 0) func_70106_y();
		}
	}
}
