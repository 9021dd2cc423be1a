/*
 * Client proxy chosen by FML on the client: it reports itself as the client, binds renderers for
 * the two mod entities, the two tile entities and each gun and part item, sets up key bindings,
 * and builds client GUIs from an ID and a block position.
 */
package elrolio.core.proxies;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import elrolio.blocks.tileentity.TileEntityLootPile;
import elrolio.blocks.tileentity.TileEntitySpawnMarker;
import elrolio.client.KeyBindings;
import elrolio.client.gui.GuiLootSelection;
import elrolio.client.gui.GuiWeaponTable;
import elrolio.client.renderers.RenderItemLoot;
import elrolio.client.renderers.RenderItemPart;
import elrolio.client.renderers.RenderItemWeapon;
import elrolio.client.renderers.RenderLootPile;
import elrolio.client.renderers.RenderSpawnMarker;
import elrolio.client.renderers.RenderZombieWalker;
import elrolio.core.ElroLio;
import elrolio.entities.EntityItemLoot;
import elrolio.entities.EntityZombieWalker;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public final class ClientProxy extends CommonProxy
{
	@Override
	public final boolean isClient()
	{
		return true;
	}
	
	@Override
	public void registerHandlers()
	{
		super.registerHandlers();
	}
	
	@Override
	public void registerRenderers()
	{
		RenderingRegistry.registerEntityRenderingHandler(EntityItemLoot.class, new RenderItemLoot());
		RenderingRegistry.registerEntityRenderingHandler(EntityZombieWalker.class, new RenderZombieWalker());
		
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLootPile.class, new RenderLootPile());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySpawnMarker.class, new RenderSpawnMarker());
		
		// Each gun and part gets its custom item renderer through a line here, so a new gun or
		// part also needs one.
		RenderItemWeapon.RegisterWeapon(ElroLio.gunM4A1);
		RenderItemWeapon.RegisterWeapon(ElroLio.gunSPAS12);
		RenderItemWeapon.RegisterWeapon(ElroLio.gunM9);
		RenderItemWeapon.RegisterWeapon(ElroLio.gunM82A1);
		
		RenderItemPart.RegisterPart(ElroLio.partACOG);
		RenderItemPart.RegisterPart(ElroLio.partScope4x);
		RenderItemPart.RegisterPart(ElroLio.partGrip);
		RenderItemPart.RegisterPart(ElroLio.partSuppressor);
		
		// Key bindings are set up here because this method runs only on the client, during
		// postInit.
		KeyBindings.Init();
	}
	
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// The tile is looked up once up front; the ID 0 branch ignores it.
		TileEntity tile = world.func_147438_o(x, y, z);
		
		if(ID == 0)
		{
			return new GuiWeaponTable(player.field_71071_by, world, x, y, z);
		} else if(ID == 1 && tile instanceof TileEntityLootPile)
		{
			return new GuiLootSelection(Minecraft.func_71410_x().field_71462_r, (TileEntityLootPile)tile);
		}
		
		return null;
	}
}
