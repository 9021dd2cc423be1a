/*
 * Holds the seven stacks of the weapon table and keeps the three part slots in step with the
 * weapon in slot 0. Putting a weapon into slot 0 copies its stored parts into slots 1–3.
 * func_70296_d writes slots 1–3 back onto the weapon, adding or removing each part, or empties
 * them when there is no weapon. Validity checks ask the host container for its slot over the same
 * index.
 */
package elrolio.inventory;

import elrolio.items.interfaces.ItemWeapon;
import elrolio.utils.GunHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class InventoryWeaponTable implements IInventory
{
	/**
	 * Layout: 0 weapon; 1–3 sight-rail, suppressor and underrail; 4 paint; 5–6 camo. The array
	 * length is also the inventory size.
	 */
	ItemStack[] items = new ItemStack[7];
	Container conHost;
	
	public InventoryWeaponTable(Container conHost)
	{
		this.conHost = conHost;
	}
	
	@Override
	public int func_70302_i_()
	{
		return this.items.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return items[slot];
	}
	
	@Override
	public ItemStack func_70298_a(int slot, int num)
	{
		// Removes up to num items. If the stack holds num or fewer, the whole stack is taken and
		// the slot emptied; otherwise num items are split off, so size 3 with num 1 leaves 2. An
		// empty slot returns null.
		if(items[slot] != null)
		{
			if (items[slot].field_77994_a <= num)
	        {
	            ItemStack itemstack = items[slot];
	            items[slot] = null;
	            return itemstack;
	        }
	        else
	        {
	            ItemStack itemstack = items[slot].func_77979_a(num);

	            if (items[slot].field_77994_a == 0)
	            {
	                items[slot] = null;
	            }

	            return itemstack;
	        }
		}
		else return null;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		return items[slot];
	}

	boolean updating = false;
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		items[slot] = stack;
		updating = true;
		
		// Placing a weapon fills the part slots from its attached parts
		if(slot == 0 && stack != null && stack.func_77973_b() instanceof ItemWeapon)
		{
			// These calls re-enter this method for slots 1–3, and whatever getPart returns, null
			// included, becomes that part slot's content.
			this.func_70299_a(1, GunHelper.getPart(stack, GunHelper.PartType.SIGHTRAIL));
			this.func_70299_a(2, GunHelper.getPart(stack, GunHelper.PartType.SUPPRESSOR));
			this.func_70299_a(3, GunHelper.getPart(stack, GunHelper.PartType.UNDERRAIL));
		}
		else if((slot >= 1 && slot <= 3)&& items[0] != null && !updating)
		{
			this.func_70296_d();
		}
		updating = false;
	}

	@Override
	public String func_145825_b()
	{
		return "container.weapon_table";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		// Each slot holds at most one item.
		return 1;
	}

	@Override
	public void func_70296_d()
	{
		// With a weapon present, each part slot decides whether that part is attached or detached,
		// so emptying slot 2 removes the suppressor from the weapon.
		if(items[0] != null)
		{
			//Sight-rail
			if(items[1] != null)
				GunHelper.addPart(items[0], GunHelper.PartType.SIGHTRAIL, items[1]);
			else GunHelper.removePart(items[0], GunHelper.PartType.SIGHTRAIL);
			//Suppressor
			if(items[2] != null)
				GunHelper.addPart(items[0], GunHelper.PartType.SUPPRESSOR, items[2]);
			else GunHelper.removePart(items[0], GunHelper.PartType.SUPPRESSOR);
			//Underrail
			if(items[3] != null)
				GunHelper.addPart(items[0], GunHelper.PartType.UNDERRAIL, items[3]);
			else GunHelper.removePart(items[0], GunHelper.PartType.UNDERRAIL);
		}
		else
		{
			// Without a weapon the part slots are emptied. These calls find slot 0 empty, so they
			// do not lead back here.
			this.func_70299_a(1, null);
			this.func_70299_a(2, null);
			this.func_70299_a(3, null);
		}
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	@Override
	public void func_70295_k_()
	{
		
	}

	@Override
	public void func_70305_f()
	{
		
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// A null stack is never valid. Otherwise the rule is the one on the container's Slot for
		// this index; slot 2, for example, asks the suppressor SlotWeaponPart.
		if(stack == null)
			return false;
		
		Slot s = conHost.func_75147_a(this, slot);
		
		return s.func_75214_a(stack);
	}
}
