/*
 * Maps items to pairs of camo texture paths, keyed by the name Item.field_150901_e gives for the
 * item, with an optional ':damage' suffix. The static block registers the built-in set when the
 * class loads, and other code can add entries through RegisterCamo. getCamoA and getCamoB return
 * the first and second texture of a pair, trying the damage-specific key first and falling back to
 * the item-wide key.
 */
package elrolio.handlers;

import java.util.HashMap;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CamoRegistry
{
	/**
	 * camoA and camoB are parallel maps, and RegisterCamo writes both under the same key.
	 */
	static HashMap<String, String> camoA = new HashMap<String, String>();
	static HashMap<String, String> camoB = new HashMap<String, String>();
	
	static
	{
		RegisterCamo(Items.field_151007_F, "elrolio:textures/models/camo/hatch_camo0.png", "elrolio:textures/models/camo/hatch_camo1.png");
		RegisterCamo(Items.field_151079_bi, "elrolio:textures/models/camo/swirl_camo0.png", "elrolio:textures/models/camo/swirl_camo1.png");
		RegisterCamo(Items.field_151121_aF, "elrolio:textures/models/camo/flat_camo0.png", "elrolio:textures/models/camo/flat_camo1.png");
		// These two registrations share the leaf texture pair.
		RegisterCamo(Item.func_150898_a(Blocks.field_150362_t), "elrolio:textures/models/camo/leaf_camo0.png", "elrolio:textures/models/camo/leaf_camo1.png");
		RegisterCamo(Item.func_150898_a(Blocks.field_150361_u), "elrolio:textures/models/camo/leaf_camo0.png", "elrolio:textures/models/camo/leaf_camo1.png");
		RegisterCamo(Item.func_150898_a(Blocks.field_150395_bd), "elrolio:textures/models/camo/vine_camo0.png", "elrolio:textures/models/camo/vine_camo1.png");
		RegisterCamo(Item.func_150898_a(Blocks.field_150321_G), "elrolio:textures/models/camo/web_camo0.png", "elrolio:textures/models/camo/web_camo1.png");
		RegisterCamo(Item.func_150898_a(Blocks.field_150354_m), "elrolio:textures/models/camo/dusty_camo0.png", "elrolio:textures/models/camo/dusty_camo1.png");
		RegisterCamo(Item.func_150898_a(Blocks.field_150328_O), "elrolio:textures/models/camo/heart_camo0.png", "elrolio:textures/models/camo/heart_camo1.png");
		RegisterCamo(Item.func_150898_a(Blocks.field_150468_ap), "elrolio:textures/models/camo/hazard_camo0.png", "elrolio:textures/models/camo/hazard_camo1.png");
	}
	
	public static void RegisterCamo(Item item, String camo1, String camo2)
	{
		// A damage of -1 registers the item-wide key, which any damage value falls back to.
		RegisterCamo(item, -1, camo1, camo2);
	}
	
	public static void RegisterCamo(Item item, int damage, String camo1, String camo2)
	{
		String key = Item.field_150901_e.func_148750_c(item);
		
		// Negative damage adds no suffix; for an item named n, damage 3 gives key n:3, while -1
		// gives n.
		if(damage >= 0)
		{
			key += ":" + damage;
		}
		
		// Registering the same key again replaces both textures.
		camoA.put(key, camo1);
		camoB.put(key, camo2);
	}
	
	public static String getCamoA(ItemStack stack)
	{
		String key = Item.field_150901_e.func_148750_c(stack.func_77973_b());
		// A stack with damage 2 first tries name:2, then name; with neither registered the result
		// is null.
		String camo = camoA.get(key + ":" + stack.func_77960_j());
		camo = camo != null ? camo : camoA.get(key);
		return camo;
	}
	
	public static String getCamoB(ItemStack stack)
	{
		String key = Item.field_150901_e.func_148750_c(stack.func_77973_b());
		String camo = camoB.get(key + ":" + stack.func_77960_j());
		camo = camo != null ? camo : camoB.get(key);
		return camo;
	}
}
