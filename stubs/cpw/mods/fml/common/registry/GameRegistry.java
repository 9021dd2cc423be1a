// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: registers a mod's items, blocks, tile entities and recipes under the loading mod's id.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	/** The mod being loaded; set by the loader. */
	public static String activeModId = "minecraft";

	public static Item registerItem(Item item, String name)
	{
		Item.field_150901_e.register(activeModId + ":" + name, item);
		return item;
	}

	public static Block registerBlock(Block block, String name)
	{
		Block.field_149771_c.register(activeModId + ":" + name, block);
		registerItem(new ItemBlock(block), name);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id)
	{
		TileEntity.func_145826_a(tileClass, id);
	}

	public static void addShapelessRecipe(ItemStack output, Object... inputs)
	{
		CraftingManager.func_77594_a().func_77596_b(output, inputs);
	}
}
