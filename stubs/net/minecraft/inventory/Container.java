// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a container: its slots, clicks on them, merging and closing.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List field_75151_b = new ArrayList(); // inventorySlots

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int i) { return (Slot)field_75151_b.get(i); }
	public void func_75142_b() {} // detectAndSendChanges: nothing to send in this process
	public abstract boolean func_75145_c(EntityPlayer player);
	public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

	public Slot func_75147_a(IInventory inv, int index)
	{
		for(Object o : field_75151_b)
		{
			if(((Slot)o).func_75217_a(inv, index)) return (Slot)o;
		}
		return null;
	}

	/** slotClick: mode 0 picks up or puts down the cursor stack, mode 1 is a shift-click. */
	public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player)
	{
		Slot slot = func_75139_a(index);
		if(mode == 1)
		{
			return func_82846_b(player, index);
		}
		InventoryPlayer inv = player.field_71071_by;
		ItemStack cursor = inv.func_70445_o();
		if(cursor == null && slot.func_75216_d())
		{
			ItemStack taken = slot.func_75209_a(slot.func_75211_c().field_77994_a);
			inv.func_70437_b(taken);
			slot.func_82870_a(player, taken);
			return taken;
		} else if(cursor != null && !slot.func_75216_d() && slot.func_75214_a(cursor))
		{
			int n = Math.min(cursor.field_77994_a, slot.func_75219_a());
			slot.func_75215_d(cursor.func_77979_a(n));
			if(cursor.field_77994_a <= 0) inv.func_70437_b(null);
		}
		return null;
	}

	/** Moves a stack into the slots from start to end: first onto alike stacks, then into an empty slot. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		for(int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++)
		{
			for(int n = 0; n < end - start && stack.field_77994_a > 0; n++)
			{
				Slot slot = func_75139_a(reverse ? end - 1 - n : start + n);
				ItemStack s = slot.func_75211_c();
				if(pass == 0 && s != null && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack))
				{
					int move = Math.min(stack.field_77994_a, stack.func_77976_d() - s.field_77994_a);
					if(move > 0)
					{
						s.field_77994_a += move;
						stack.field_77994_a -= move;
						slot.func_75218_e();
						moved = true;
					}
				} else if(pass == 1 && s == null)
				{
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					moved = true;
				}
			}
		}
		return moved;
	}

	/** onContainerClosed: the cursor stack is dropped. */
	public void func_75134_a(EntityPlayer player)
	{
		if(player.field_71071_by.func_70445_o() != null)
		{
			player.func_71019_a(player.field_71071_by.func_70445_o(), false);
			player.field_71071_by.func_70437_b(null);
		}
	}
}
