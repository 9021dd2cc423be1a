/*
 * Food creative tab keyed under the mod ID; its icon is the empty can drawn with damage value 1
 * instead of the default 0.
 */
package elrolio.core;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.items.loot.ItemCannedFood;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CreativeTabFoods extends CreativeTabs
{
	public CreativeTabFoods()
	{
		super(ElroLio.MODID + ".food");
	}
	
	@Override
	public Item func_78016_d()
	{
		return ItemCannedFood.emptyCan;
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public int func_151243_f()
    {
        return 1;
    }
}
