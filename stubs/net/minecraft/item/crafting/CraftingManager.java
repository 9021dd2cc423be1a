// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: shapeless recipes: a plain match that honours the wildcard damage and leaves each input's container item in the grid, or gives it to the player when the grid's place is still taken.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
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

	/** Takes the result as the crafting slot does: one of each input is used, then its container item, made from what is left, goes back to its place when that is empty, else to the player's inventory or the ground. */
	public ItemStack craft(ItemStack[] grid, EntityPlayer player)
	{
		ItemStack result = findMatchingRecipe(grid);
		if(result == null) return null;
		for(int i = 0; i < grid.length; i++)
		{
			ItemStack stack = grid[i];
			if(stack == null) continue;
			if(stack.field_77994_a <= 1) grid[i] = null;
			else stack.field_77994_a--;
			if(!stack.func_77973_b().hasContainerItem(stack)) continue;
			ItemStack container = stack.func_77973_b().getContainerItem(stack);
			if(container == null || (container.func_77984_f() && container.func_77960_j() > container.func_77958_k())) continue;
			if(grid[i] == null) grid[i] = container;
			else if(!player.field_71071_by.func_70441_a(container)) player.func_71019_a(container, false);
		}
		return result;
	}
}
