/*
 * Defines a single-stack item that only players in creative mode may hold; any other holder has it
 * taken from their hand on the next update.
 */
package elrolio.items;

import elrolio.core.ElroLio;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemLootEditor extends Item
{
	public ItemLootEditor()
	{
		this.func_77625_d(1); // Sets the max stack size to 1.
		this.func_77655_b("elrolio.loot_editor");
		this.func_111206_d("elrolio:loot_editor");
		this.func_77637_a(ElroLio.mainTab);
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean inSlot)
	{
		// inSlot is true while this is the holder's current item, so the check runs only while the
		// item is held, and non-player holders always lose it.
		if (inSlot)
		{
			// Only creative players may hold it
			if(holder instanceof EntityPlayer && ((EntityPlayer)holder).field_71075_bZ.field_75098_d)
				return;
			else holder.func_70062_b(0, null);
		}
	}
}
