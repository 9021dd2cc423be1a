/*
 * Records a cuboid of blocks to a JSON file over two uses. The first use stores the block under
 * the player's feet as P1, with the dimension id, in the stack's NBT. The second takes the block
 * under the feet as the opposite corner and calls SaveBuilding, which walks every block in the box
 * and writes ids, metadata and tile-entity data to last_building.json. Sneaking, or using the item
 * in a different dimension from P1, discards P1 first; a successful save also clears it.
 */
package elrolio.items;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import elrolio.core.ElroLio;
import elrolio.utils.NBTConverter;

import java.io.FileWriter;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.apache.logging.log4j.Level;

public class ItemRecBuilding extends Item
{
	public ItemRecBuilding()
	{
		this.func_77655_b("elrolio.rec_building");
		this.func_77637_a(ElroLio.mainTab);
	}
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if(world.field_72995_K)
			return true;
		
		// Makes sure a tag exists so the tag reads and writes below have something to act on.
		if(stack.func_77978_p() == null)
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		
		// Sneaking or using it in another dimension clears the selection
		if(player.func_70093_af() || (stack.func_77978_p().func_74764_b("World") && stack.func_77978_p().func_74762_e("World") != world.field_73011_w.field_76574_g))
		{
			// The whole tag is replaced, so P1 and World go away together.
			stack.func_77982_d(new NBTTagCompound());
			player.func_146105_b(new ChatComponentText("Reset selection"));
			return true;
		}
		
		// No P1 means this is the first use; with P1 present, it is the second.
		if(!stack.func_77978_p().func_74764_b("P1"))
		{
			NBTTagCompound pointTag = new NBTTagCompound();
			pointTag.func_74768_a("x", MathHelper.func_76128_c(player.field_70165_t));
			// Player Y minus one, floored, is the block under the feet: standing at y 64.0 records
			// 63.
			pointTag.func_74768_a("y", MathHelper.func_76128_c(player.field_70163_u - 1D));
			pointTag.func_74768_a("z", MathHelper.func_76128_c(player.field_70161_v));
			
			stack.func_77978_p().func_74782_a("P1", pointTag);
			// The dimension id lets the next use tell whether it happens in the same dimension.
			stack.func_77978_p().func_74768_a("World", world.field_73011_w.field_76574_g);
			
			player.func_146105_b(new ChatComponentText("Position 1 set"));
		} else
		{
			NBTTagCompound pointTag = stack.func_77978_p().func_74775_l("P1");
			
			int x1 = pointTag.func_74762_e("x");
			int y1 = pointTag.func_74762_e("y");
			int z1 = pointTag.func_74762_e("z");
			
			player.func_146105_b(new ChatComponentText("Saving..."));
			
			// The two points are passed unordered; SaveBuilding sorts them per axis.
			if(!SaveBuilding(world, x1, y1, z1, MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u - 1D), MathHelper.func_76128_c(player.field_70161_v)))
			{
				player.func_146105_b(new ChatComponentText("Failed to save"));
				// On failure the tag is kept, so the next use retries with the same P1.
				return true;
			}
			stack.func_77982_d(new NBTTagCompound());
			player.func_146105_b(new ChatComponentText("Done"));
		}
		
		return true;
	}
	
	public boolean SaveBuilding(World world, int x1, int y1, int z1, int x2, int y2, int z2)
	{
		// Min and max per axis give an inclusive box. P1 (10, 64, 5) and P2 (7, 66, 5) give start
		// (7, 64, 5), end (10, 66, 5) and sizes 4, 3, 1.
		int sx = Math.min(x1, x2);
		int sy = Math.min(y1, y2);
		int sz = Math.min(z1, z2);
		
		int ex = Math.max(x1, x2);
		int ey = Math.max(y1, y2);
		int ez = Math.max(z1, z2);
		
		JsonObject base = new JsonObject();
		
		JsonArray blockMap = new JsonArray();
		JsonArray metaMap = new JsonArray();
		JsonArray tileMap = new JsonArray();
		
		base.addProperty("Rotation", 0);
		base.addProperty("SizeX", ex - sx +1);
		base.addProperty("SizeY", ey - sy +1);
		base.addProperty("SizeZ", ez - sz +1);
		
		// x varies slowest and z fastest, so a block's entry sits at ((x - sx) * SizeY + (y - sy))
		// * SizeZ + (z - sz); the example above gives 12 entries per array.
		for(int i = sx; i <= ex; i++)
		{
			for(int j = sy; j <= ey; j++)
			{
				for(int k = sz; k <= ez; k++)
				{
					Block block = world.func_147439_a(i, j, k);
					// Blocks are stored by registry name rather than by numeric id.
					String id = Block.field_149771_c.func_148750_c(block);
					int meta = world.func_72805_g(i, j, k);
					TileEntity tile = world.func_147438_o(i, j, k);
					
					blockMap.add(new JsonPrimitive(id));
					metaMap.add(new JsonPrimitive(meta));
					
					if(tile != null)
					{
						NBTTagCompound tileTags = new NBTTagCompound();
						tile.func_145841_b(tileTags);
						tileMap.add(NBTConverter.NBTtoJSON_Compound(tileTags, new JsonObject()));
					} else
					{
						// Blocks without a tile entity still get an empty object, so Tiles stays
						// index-aligned with Blocks and Metadata.
						tileMap.add(new JsonObject());
					}
				}
			}
		}
		
		// Repeat is written as [0, 0, 0] on every save.
		JsonArray repeat = new JsonArray();
		repeat.add(new JsonPrimitive(0));
		repeat.add(new JsonPrimitive(0));
		repeat.add(new JsonPrimitive(0));

		base.addProperty("Rotation", 15);
		base.add("Repeat", repeat);
		base.add("Blocks", blockMap);
		base.add("Metadata", metaMap);
		base.add("Tiles", tileMap);

		// Pretty printing changes only the file's layout.
		Gson g = new GsonBuilder().setPrettyPrinting().create();

		// Write failures are logged and answer false, so the caller keeps the selection.
		try(FileWriter fw = new FileWriter(MinecraftServer.func_71276_C().func_71209_f("last_building.json")))
		{
			// ItemMakeBuilding reads this same file name, so each save replaces the previous
			// recording.
			g.toJson(base, fw);
			fw.flush();
			return true;
		} catch(Exception e)
		{
			ElroLio.logger.log(Level.ERROR, "Failed to save building to json", e);
			return false;
		}

	}
}
