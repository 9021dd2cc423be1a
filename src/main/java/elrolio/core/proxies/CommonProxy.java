package elrolio.core.proxies;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import elrolio.core.ElroLio;
import elrolio.handlers.EventHandler;
import elrolio.inventory.ContainerWeaponTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

/**
 * Proxy built on a dedicated server, and the base of ClientProxy. It is also the mod's GUI
 * handler: GUI 0 is the weapon table, GUI 1 the loot pile editor, whose screen only the client has.
 */
public class CommonProxy implements IGuiHandler
{
	public boolean isClient()
	{
		return false;
	}
	
	public void registerHandlers()
	{
		// One handler on both buses: key input and config changes are posted on FML's bus, the rest
		// on Forge's.
		EventHandler handler = new EventHandler();
		MinecraftForge.EVENT_BUS.register(handler);
		FMLCommonHandler.instance().bus().register(handler);
		
		NetworkRegistry.INSTANCE.registerGuiHandler(ElroLio.instance, this);
	}
	
	public void registerRenderers()
	{
	}
	
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		return ID == 0 ? new ContainerWeaponTable(player.field_71071_by, world, x, y, z) : null;
	}
	
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		return null;
	}
}
