/*
 * Materials creative tab, keyed under the mod ID, with the nails item as its icon.
 */
package elrolio.core;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CreativeTabMaterials extends CreativeTabs
{
	public CreativeTabMaterials()
	{
		super(ElroLio.MODID + ".materials");
	}
	
	@Override
	public Item func_78016_d()
	{
		return ElroLio.nails;
	}
}
