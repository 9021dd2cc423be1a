/*
 * Restricts a slot to parts of one PartType that are supported by the weapon in a linked slot of
 * the same inventory.
 */
package elrolio.inventory;

import elrolio.items.interfaces.ItemPart;
import elrolio.items.interfaces.ItemWeapon;
import elrolio.utils.GunHelper;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotWeaponPart extends Slot
{
	public GunHelper.PartType type;
	/**
	 * -1 means unlinked, and every stack is rejected until setGunSlot is called.
	 */
	int gunSlot = -1;
	
	public SlotWeaponPart(IInventory invo, int id, int x, int y, GunHelper.PartType type)
	{
		super(invo, id, x, y);
		this.type = type;
	}
	
	/**
	 * Returns this so the call can be chained onto the constructor.
	 */
	public SlotWeaponPart setGunSlot(int slot)
	{
		this.gunSlot = slot;
		return this;
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		// The range check keeps the linked-slot read inside the inventory; a gunSlot of 7 on the
		// seven-slot table is rejected.
		if(stack == null || !(stack.func_77973_b() instanceof ItemPart) || gunSlot < 0 || gunSlot >= field_75224_c.func_70302_i_())
			return false;
		
		ItemWeapon wep = GunHelper.GetItemWeapon(field_75224_c.func_70301_a(gunSlot));
		
		// When GetItemWeapon finds no weapon, no part fits.
		if(wep == null) return false;
		
		ItemPart part = (ItemPart)stack.func_77973_b();
		
		return (part.GetType() == type && wep.SupportsPart(stack));
	}
}
