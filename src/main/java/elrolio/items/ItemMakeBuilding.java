/*
 * Builds a structure from the last recorded building when the item is used on a block. On the
 * server it reads last_building.json from the server directory with Gson, turns it into a
 * CityBuilding and builds it at the clicked block using the world's random source. ItemRecBuilding
 * writes that same file.
 */
package elrolio.items;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import elrolio.core.ElroLio;
import elrolio.world.CityBuilding;

import java.io.FileReader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import org.apache.logging.log4j.Level;

public class ItemMakeBuilding extends Item
{
	public ItemMakeBuilding()
	{
		this.func_77655_b("elrolio.make_building");
		this.func_77637_a(ElroLio.mainTab);
	}
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// On the client the use only reports itself as handled.
		if(world.field_72995_K)
			return true;
		
		JsonObject base;
		// The path is resolved through the running server instance, and reading and parsing share
		// one catch.
		try(FileReader fr = new FileReader(MinecraftServer.func_71276_C().func_71209_f("last_building.json")))
		{
			base = new Gson().fromJson(fr, JsonObject.class);
		} catch(Exception e)
		{
			ElroLio.logger.log(Level.ERROR, "Failed to read JSON file", e);
			// A missing or unreadable file stops here, before anything is built, and the use still
			// counts as handled.
			return true;
		}
		
		CityBuilding building = CityBuilding.CreateFromJson(base);
		// The clicked block's coordinates are the build origin; side and hit position are not
		// used.
		building.Build(world, x, y, z, world.field_73012_v);
		player.func_146105_b(new ChatComponentText("Structure built"));
		ElroLio.logger.log(Level.ERROR, "Finished building");
		
		return true;
	}
}
