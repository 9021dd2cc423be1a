// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a stack of items: size, damage, tag, NBT form and the item hooks it passes on.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Holds size, damage and tag, converts to and from NBT, and passes use, eating, placing and
 * tooltip calls to its item.
 */
public final class ItemStack
{
	public int field_77994_a; // stackSize
	private Item field_151002_e; // item
	private int field_77991_e; // itemDamage
	public NBTTagCompound field_77990_d; // stackTagCompound

	private ItemStack() {}
	public ItemStack(Item item) { this(item, 1, 0); }
	public ItemStack(Item item, int size) { this(item, size, 0); }
	public ItemStack(Block block) { this(block, 1, 0); }
	public ItemStack(Block block, int size) { this(block, size, 0); }
	public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }

	public ItemStack(Item item, int size, int damage)
	{
		field_151002_e = item;
		field_77994_a = size;
		field_77991_e = damage < 0 ? 0 : damage;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		ItemStack stack = new ItemStack();
		stack.field_151002_e = Item.func_150899_d(tag.func_74765_d("id"));
		stack.field_77994_a = tag.func_74771_c("Count");
		stack.field_77991_e = Math.max(0, tag.func_74765_d("Damage"));
		if(tag.func_150299_b("tag") == 10)
		{
			stack.field_77990_d = tag.func_74775_l("tag");
		}
		return stack.field_151002_e != null ? stack : null;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		tag.func_74777_a("id", (short)Item.func_150891_b(field_151002_e));
		tag.func_74774_a("Count", (byte)field_77994_a);
		tag.func_74777_a("Damage", (short)field_77991_e);
		if(field_77990_d != null)
		{
			tag.func_74782_a("tag", field_77990_d.func_74737_b());
		}
		return tag;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		copy.field_77990_d = field_77990_d == null ? null : (NBTTagCompound)field_77990_d.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount)
	{
		ItemStack split = new ItemStack(field_151002_e, amount, field_77991_e);
		split.field_77990_d = field_77990_d == null ? null : (NBTTagCompound)field_77990_d.func_74737_b();
		field_77994_a -= amount;
		return split;
	}

	public Item func_77973_b() { return field_151002_e; }
	/**
	 * Unlike Forge, which routes these through the item's getDamage, getDisplayDamage and
	 * setDamage hooks, the damage is read and set on the field itself.
	 */
	public int func_77960_j() { return field_77991_e; } // getItemDamage
	public int func_77952_i() { return field_77991_e; } // getItemDamageForDisplay
	public void func_77964_b(int damage) { field_77991_e = damage < 0 ? 0 : damage; }
	public int func_77958_k() { return field_151002_e.func_77612_l(); } // getMaxDamage
	public boolean func_77984_f() { return field_151002_e.func_77612_l() > 0; } // isItemStackDamageable
	public boolean func_77951_h() { return func_77984_f() && field_77991_e > 0; } // isItemDamaged
	public int func_77976_d() { return field_151002_e.func_77639_j(); } // getMaxStackSize
	public NBTTagCompound func_77978_p() { return field_77990_d; }
	public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }
	public String func_77977_a() { return field_151002_e.func_77667_c(this); }
	public String func_82833_r() { return field_151002_e.func_77653_i(this); }
	public Multimap func_111283_C() { return field_151002_e.getAttributeModifiers(this); }

	/** Adds damage; true when the stack is now past its maximum. */
	public boolean func_96631_a(int amount, Random rand)
	{
		if(!func_77984_f()) return false;
		field_77991_e += amount;
		return field_77991_e > func_77958_k();
	}

	/** Damages the stack; one past its maximum breaks an item off it. */
	public void func_77972_a(int amount, EntityLivingBase entity)
	{
		if(entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75098_d) return;
		if(func_96631_a(amount, entity.func_70681_au()))
		{
			field_77994_a--;
			if(field_77994_a < 0) field_77994_a = 0;
			field_77991_e = 0;
		}
	}

	/** The name, then the item's own lines. */
	public List func_82840_a(EntityPlayer player, boolean advanced)
	{
		// The game also lists the stack's enchantments in its tooltip, which this stub leaves out.
		List list = new ArrayList();
		list.add(func_82833_r());
		if(advanced)
		{
			list.add(Item.field_150901_e.func_148750_c(field_151002_e));
		}
		field_151002_e.func_77624_a(this, player, list, advanced);
		return list;
	}

	public ItemStack func_77957_a(World world, EntityPlayer player) { return field_151002_e.func_77659_a(this, world, player); } // useItemRightClick
	public ItemStack func_77950_b(World world, EntityPlayer player) { return field_151002_e.func_77654_b(this, world, player); } // onFoodEaten
	public void func_77945_a(World world, Entity entity, int slot, boolean held) { field_151002_e.func_77663_a(this, world, entity, slot, held); } // updateAnimation

	public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) // tryPlaceItemIntoWorld
	{
		return field_151002_e.func_77648_a(this, player, world, x, y, z, side, hx, hy, hz);
	}

	public boolean func_77969_a(ItemStack other) // isItemEqual
	{
		return other != null && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) // areItemStackTagsEqual
	{
		// A null stack throws here, while the game gives true for two null stacks and false for
		// one.
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	public String toString()
	{
		return field_77994_a + "x" + field_151002_e + "@" + field_77991_e;
	}
}
