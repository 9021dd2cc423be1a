/*
 * Picks random loot from named presets of template stacks. getRandomLoot works on copies, so the
 * preset lists are not modified here, and it returns an empty list for an unknown or empty preset.
 */
package elrolio.handlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class LootHandler
{
	
	public static HashMap<String, ArrayList<ItemStack>> presets = new HashMap<String, ArrayList<ItemStack>>();
	
	public static ArrayList<ItemStack> getRandomLoot(String preset, Random rand)
	{
		ArrayList<ItemStack> list = presets.get(preset);
		ArrayList<ItemStack> loot = new ArrayList<ItemStack>();
		
		if(list != null && list.size() > 0)
		{
			// One guaranteed item plus up to four more at 1 in 5 each
			for(int i = 0; i < 5; i++)
			{
				// The expected count is 1 + 4 × 0.2 = 1.8 stacks, and the same template can be
				// picked more than once.
				if(i == 0 || rand.nextInt(5) == 0)
				{
					ItemStack stack = list.get(rand.nextInt(list.size())).func_77946_l();
					
					if(stack.func_77984_f())
					{
						// Damage is uniform from 0 to the maximum damage minus 1.
						stack.func_77964_b(rand.nextInt(stack.func_77958_k()));
					}
					
					if(stack.field_77994_a > 1)
					{
						// A template's count acts as a maximum: a template of 16 yields 1 to 16.
						stack.field_77994_a = rand.nextInt(stack.field_77994_a) + 1;
					}
					
					loot.add(stack);
				}
			}
			
			return loot;
		} else
		{
			return loot;
		}
	}

}
