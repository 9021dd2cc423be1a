// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the vanilla items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.VanillaItems;

public class Items
{
	public static final Item field_151007_F = VanillaItems.add("string", new Item()); // string
	public static final Item field_151079_bi = VanillaItems.add("ender_pearl", new Item().func_77625_d(16)); // ender_pearl
	public static final Item field_151121_aF = VanillaItems.add("paper", new Item()); // paper
	public static final ItemEnchantedBook field_151134_bR = VanillaItems.add("enchanted_book", new ItemEnchantedBook()); // enchanted_book
}
