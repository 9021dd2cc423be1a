/*
 * Restricts a slot to stacks whose item implements ItemWeapon; the weapon table uses it for slot
 * 0.
 */
package elrolio.inventory;

import elrolio.items.interfaces.ItemWeapon;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotWeapon extends Slot
{
	public SlotWeapon(IInventory invo, int id, int x, int y)
	{
		super(invo, id, x, y);
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return (stack != null && stack.func_77973_b() instanceof ItemWeapon);
	}
}
