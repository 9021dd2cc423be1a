/*
 * Main creative tab, labelled with the mod name, using the M4A1 gun as its icon.
 */
package elrolio.core;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CreativeTabElroLio extends CreativeTabs
{
	public CreativeTabElroLio()
	{
		super("The Crafting Dead");
	}
	
	@Override
	public Item func_78016_d()
	{
		return ElroLio.gunM4A1;
	}
}
