// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a player's 36 slots, armour, held slot and the stack on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * The player's inventory, where slots 0 to 35 are the main inventory and 36 to 39 the armour.
 */
public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36]; // mainInventory
	public ItemStack[] field_70460_b = new ItemStack[4]; // armorInventory
	public int field_70461_c; // currentItem
	public EntityPlayer field_70458_d; // player
	private ItemStack field_70457_g; // itemStack on the cursor

	public InventoryPlayer(EntityPlayer player)
	{
		field_70458_d = player;
	}

	public ItemStack func_70448_g() { return field_70462_a[field_70461_c]; } // getCurrentItem
	public ItemStack func_70445_o() { return field_70457_g; } // getItemStack
	public void func_70437_b(ItemStack s) { field_70457_g = s; } // setItemStack

	/** Merges into alike stacks, then fills empty slots; true when anything went in. */
	public boolean func_70441_a(ItemStack stack)
	{
		if(stack == null || stack.field_77994_a <= 0) return false;
		int before = stack.field_77994_a;
		for(int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++)
		{
			ItemStack s = field_70462_a[i];
			if(s != null && !stack.func_77951_h() && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack))
			{
				int move = Math.min(stack.field_77994_a, Math.min(s.func_77976_d(), 64) - s.field_77994_a);
				if(move > 0)
				{
					s.field_77994_a += move;
					stack.field_77994_a -= move;
				}
			}
		}
		for(int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++)
		{
			if(field_70462_a[i] == null)
			{
				field_70462_a[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
			}
		}
		// Unlike the game, creative mode does not take a stack that cannot fit, so a full
		// inventory returns false here.
		return stack.field_77994_a < before;
	}

	/** decrementAnimations: each stack's item gets its update, the held one told so. */
	public void func_70429_k()
	{
		for(int i = 0; i < field_70462_a.length; i++)
		{
			if(field_70462_a[i] != null)
			{
				field_70462_a[i].func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
			}
		}
	}

	private ItemStack[] arrayFor(int slot) { return slot < 36 ? field_70462_a : field_70460_b; }
	private int indexFor(int slot) { return slot < 36 ? slot : slot - 36; }

	public int func_70302_i_() { return 40; }
	public ItemStack func_70301_a(int slot) { return arrayFor(slot)[indexFor(slot)]; }
	public void func_70299_a(int slot, ItemStack stack) { arrayFor(slot)[indexFor(slot)] = stack; }

	public ItemStack func_70298_a(int slot, int num)
	{
		ItemStack[] a = arrayFor(slot);
		int i = indexFor(slot);
		if(a[i] == null) return null;
		if(a[i].field_77994_a <= num)
		{
			ItemStack s = a[i];
			a[i] = null;
			return s;
		}
		ItemStack s = a[i].func_77979_a(num);
		if(a[i].field_77994_a == 0) a[i] = null;
		return s;
	}

	/**
	 * The game returns the slot's stack and empties the slot, but this stub always returns null
	 * and leaves the slot unchanged.
	 */
	public ItemStack func_70304_b(int slot) { return null; }
	public String func_145825_b() { return "container.inventory"; }
	public boolean func_145818_k_() { return false; }
	public int func_70297_j_() { return 64; }
	public void func_70296_d() {}
	/**
	 * The player argument is ignored: the game also requires that player to be within 8 blocks.
	 */
	public boolean func_70300_a(EntityPlayer player) { return !field_70458_d.field_70128_L; }
	public void func_70295_k_() {}
	public void func_70305_f() {}
	public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
