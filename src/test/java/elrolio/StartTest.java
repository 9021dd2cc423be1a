/*
 * Loads the mod as a client once for the whole class and checks what it registered.
 * assertCommonRegistrations holds the checks that ServerStartTest repeats on a dedicated server:
 * the config file and buildings folder, one message handler per side, EventHandler on both buses,
 * the proxy as GUI handler, the registry names, and 15 recipes. The client test then adds the
 * proxy type, the player's tracker, the renderers, the key bindings and the item models.
 */
package elrolio;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;

import elrolio.blocks.tileentity.TileEntityLootPile;
import elrolio.client.renderers.RenderItemLoot;
import elrolio.client.renderers.RenderItemPart;
import elrolio.client.renderers.RenderItemWeapon;
import elrolio.client.renderers.RenderZombieWalker;
import elrolio.core.ElroLio;
import elrolio.core.proxies.ClientProxy;
import elrolio.entities.EntityItemLoot;
import elrolio.entities.EntityZombieWalker;
import elrolio.handlers.EventHandler;
import elrolio.items.interfaces.IItemModel;
import elrolio.trackers.StatusTracker;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

/** On the client, what the start registers, the renderers and their models. */
public class StartTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		Game.load(Side.CLIENT);
	}

	/** What both sides register; ServerStartTest checks it on the dedicated server. */
	static void assertCommonRegistrations()
	{
		// Start.load passes the relative folder config to pre-init, whose suggested file is
		// config/<modid>.cfg. This check therefore passes only if the mod id is elrolio and the
		// run's working directory holds the file.
		assertTrue(new File("config/elrolio.cfg").exists());
		assertTrue(new File("cd_buildings").isDirectory());
		assertEquals(1, NetworkRegistry.INSTANCE.channels.get(ElroLio.CHANNEL).handlerCount(Side.CLIENT));
		assertEquals(1, NetworkRegistry.INSTANCE.channels.get(ElroLio.CHANNEL).handlerCount(Side.SERVER));
		// The EventBus stub lists a class only if it has a @SubscribeEvent method for the running
		// side, so EventHandler must subscribe to at least one event on each bus.
		assertTrue(MinecraftForge.EVENT_BUS.handlerClasses().contains(EventHandler.class.getName()));
		assertTrue(FMLCommonHandler.instance().bus().handlerClasses().contains(EventHandler.class.getName()));
		// The very proxy object must be the GUI handler keyed by the instance that Start.load
		// placed in the @Mod.Instance field.
		assertSame(ElroLio.proxy, NetworkRegistry.INSTANCE.guiHandlers.get(ElroLio.instance));
		// assertSame ties each registry name to the field's own object; the domain before the
		// colon is the mod id.
		assertSame(ElroLio.gunM4A1, Item.field_150901_e.func_82594_a("elrolio:gun_m4a1"));
		assertSame(ElroLio.lootPile, Block.field_149771_c.func_82594_a("elrolio:loot_pile"));
		assertNotNull(Item.field_150901_e.func_82594_a("elrolio:clothes_swat_3"));
		assertNotNull(Item.field_150901_e.func_82594_a("elrolio:can_tuna"));
		assertNotNull(Item.func_150898_a(ElroLio.barbedWire));
		assertSame(TileEntityLootPile.class, TileEntity.nameToClassMap.get("tile_loot_pile"));
		assertSame(EntityZombieWalker.class, EntityRegistry.modEntities.get("elrolio.zombie_walker"));
		assertSame(EntityItemLoot.class, EntityRegistry.modEntities.get("elrolio.item_loot"));
		// A shapeless recipe for each of the 14 cans and the nailed bat.
		assertEquals(15, CraftingManager.func_77594_a().recipes.size());
	}

	@Test
	public void clientStartRegistersEverythingAndLoadsEveryModel()
	{
		assertCommonRegistrations();
		// instanceof rather than assertSame, so a subclass of ClientProxy would also pass.
		assertTrue(ElroLio.proxy instanceof ClientProxy);
		// The client's player joins after the mod loads, so it has the mod's trackers.
		assertNotNull(StatusTracker.GetTracker(Game.mc.field_71439_g));
		assertTrue(RenderingRegistry.entityRenderers.get(EntityItemLoot.class) instanceof RenderItemLoot);
		assertTrue(RenderingRegistry.entityRenderers.get(EntityZombieWalker.class) instanceof RenderZombieWalker);
		// The ClientRegistry stub keys tile renderers by class but appends every key binding, so
		// binding one tile class twice still counts as 1 while a repeated key binding raises the
		// count.
		assertEquals(2, ClientRegistry.tileRenderers.size());
		assertEquals(3, ClientRegistry.keyBindings.size());
		// The four guns share the single RenderItemWeapon.instance. The cast to IItemModel throws
		// if a gun does not implement it.
		for(Item gun : new Item[]{ElroLio.gunM4A1, ElroLio.gunSPAS12, ElroLio.gunM9, ElroLio.gunM82A1})
		{
			assertSame(RenderItemWeapon.instance, MinecraftForgeClient.customItemRenderers.get(gun));
			assertNotNull(((IItemModel)gun).ItemModel());
		}
		for(Item part : new Item[]{ElroLio.partACOG, ElroLio.partScope4x, ElroLio.partGrip, ElroLio.partSuppressor})
		{
			// The check runs for every render type, so the part renderer must be returned for each
			// one.
			for(IItemRenderer.ItemRenderType type : IItemRenderer.ItemRenderType.values())
			{
				assertTrue(MinecraftForgeClient.getItemRenderer(new ItemStack(part), type) instanceof RenderItemPart);
			}
			assertNotNull(((IItemModel)part).ItemModel());
		}
	}
}
