// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: shapeless recipes: a plain match that honours the wildcard damage and leaves each input's container item in the grid.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class CraftingManager
{
	private static final CraftingManager INSTANCE = new CraftingManager();
	public final List<Object[]> recipes = new ArrayList<Object[]>();

	public static CraftingManager func_77594_a()
	{
		return INSTANCE;
	}

	public void func_77596_b(ItemStack output, Object... inputs)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		for(Object o : inputs)
		{
			list.add(o instanceof ItemStack ? ((ItemStack)o).func_77946_l() : o instanceof Item ? new ItemStack((Item)o) : new ItemStack((Block)o));
		}
		recipes.add(new Object[]{output, list});
	}

	/** The result of the grid's stacks, or null. */
	public ItemStack findMatchingRecipe(ItemStack[] grid)
	{
		for(Object[] recipe : recipes)
		{
			List<ItemStack> needed = new ArrayList<ItemStack>((List<ItemStack>)recipe[1]);
			boolean match = true;
			for(ItemStack stack : grid)
			{
				if(stack == null) continue;
				ItemStack found = null;
				for(ItemStack in : needed)
				{
					if(in.func_77973_b() == stack.func_77973_b() && (in.func_77960_j() == OreDictionary.WILDCARD_VALUE || in.func_77960_j() == stack.func_77960_j()))
					{
						found = in;
						break;
					}
				}
				match &= needed.remove(found);
			}
			if(match && needed.isEmpty())
			{
				return ((ItemStack)recipe[0]).func_77946_l();
			}
		}
		return null;
	}

	/** Takes the result: one of each input is used and its container item stays in its place. */
	public ItemStack craft(ItemStack[] grid)
	{
		ItemStack result = findMatchingRecipe(grid);
		if(result == null) return null;
		for(int i = 0; i < grid.length; i++)
		{
			if(grid[i] == null) continue;
			ItemStack container = grid[i].func_77973_b().hasContainerItem(grid[i]) ? grid[i].func_77973_b().getContainerItem(grid[i]) : null;
			if(--grid[i].field_77994_a <= 0) grid[i] = null;
			if(container != null && !(container.func_77984_f() && container.func_77960_j() > container.func_77958_k()))
			{
				grid[i] = container;
			}
		}
		return result;
	}
}
