// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a creative tab.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	public static final List<CreativeTabs> field_78032_a = new ArrayList<CreativeTabs>(); // creativeTabArray
	public static final CreativeTabs field_78027_g = new CreativeTabs("search") // tabAllSearch
	{
		@Override
		public Item func_78016_d()
		{
			return Items.field_151121_aF;
		}
	};

	private final String field_78034_o; // tabLabel

	public CreativeTabs(String label)
	{
		field_78034_o = label;
		field_78032_a.add(this);
	}

	public abstract Item func_78016_d();
	public int func_151243_f() { return 0; }
}
