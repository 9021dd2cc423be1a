// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a slot of a container, over one index of an inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot
{
	private final int slotIndex;
	public final IInventory field_75224_c; // inventory
	public int field_75222_d; // slotNumber
	public int field_75223_e, field_75221_f; // xDisplayPosition, yDisplayPosition

	public Slot(IInventory inventory, int index, int x, int y)
	{
		field_75224_c = inventory;
		slotIndex = index;
		field_75223_e = x;
		field_75221_f = y;
	}

	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }
	public boolean func_75216_d() { return func_75211_c() != null; }
	public boolean func_75214_a(ItemStack stack) { return true; }
	public int func_75219_a() { return field_75224_c.func_70297_j_(); } // getSlotStackLimit
	public void func_75218_e() { field_75224_c.func_70296_d(); }
	public ItemStack func_75209_a(int num) { return field_75224_c.func_70298_a(slotIndex, num); } // decrStackSize
	public void func_82870_a(EntityPlayer player, ItemStack stack) { func_75218_e(); } // onPickupFromSlot
	public boolean func_75217_a(IInventory inv, int index) { return inv == field_75224_c && index == slotIndex; } // isSlotInInventory

	public void func_75215_d(ItemStack stack)
	{
		field_75224_c.func_70299_a(slotIndex, stack);
		func_75218_e();
	}
}
