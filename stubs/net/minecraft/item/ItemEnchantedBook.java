// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the enchanted book.
package net.minecraft.item;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemEnchantedBook extends Item
{
	public ItemEnchantedBook()
	{
		func_77625_d(1);
	}

	/** One book a level of the enchantment. */
	public void func_92113_a(Enchantment enchantment, List list)
	{
		for(int level = enchantment.func_77319_d(); level <= enchantment.func_77325_b(); level++)
		{
			ItemStack book = new ItemStack(this);
			NBTTagCompound ench = new NBTTagCompound();
			ench.func_74777_a("id", (short)enchantment.field_77352_x);
			ench.func_74777_a("lvl", (short)level);
			NBTTagList list2 = new NBTTagList();
			list2.func_74742_a(ench);
			book.func_77982_d(new NBTTagCompound());
			book.func_77978_p().func_74782_a("StoredEnchantments", list2);
			list.add(book);
		}
	}
}
