// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the start. It does FML's part of loading elrolio.core.ElroLio on one side (client or server) and prints what the mod registered.
package cpw.mods.fml;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

public class Start
{
	public static final String MOD_CLASS = "elrolio.core.ElroLio";
	public static final long SEED = 12345L;
	private static Side loaded;

	public static void main(String[] args) throws Exception
	{
		Side side = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
		load(side);
		Class<?> mod = Class.forName(MOD_CLASS);
		System.out.println("Loaded " + mod.getAnnotation(Mod.class).name() + " on the " + side + " side");
		System.out.println("Items: " + count(Item.field_150901_e, GameRegistry.activeModId) + ", blocks: " + count(Block.field_149771_c, GameRegistry.activeModId));
		System.out.println("Tile entities: " + TileEntity.nameToClassMap.keySet());
		System.out.println("Entities: " + EntityRegistry.modEntities.keySet());
		System.out.println("Recipes: " + CraftingManager.func_77594_a().recipes.size());
		for(SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values())
		{
			System.out.println("Channel " + channel.name + ": " + channel.handlerCount(Side.CLIENT) + " client and " + channel.handlerCount(Side.SERVER) + " server message handlers");
		}
		System.out.println("Event handlers: " + MinecraftForge.EVENT_BUS.handlerClasses() + " on Forge's bus, " + FMLCommonHandler.instance().bus().handlerClasses() + " on FML's bus");
		System.out.println("GUI handlers: " + NetworkRegistry.INSTANCE.guiHandlers.size());
		if(side.isClient())
		{
			System.out.println("Entity renderers: " + RenderingRegistry.entityRenderers.size() + ", tile renderers: " + ClientRegistry.tileRenderers.size() + ", item renderers: " + MinecraftForgeClient.customItemRenderers.size() + ", key bindings: " + ClientRegistry.keyBindings.size());
		}
		System.out.println("Config file: " + new File("config", GameRegistry.activeModId + ".cfg").getAbsolutePath() + (new File("config", GameRegistry.activeModId + ".cfg").exists() ? "" : " (missing)"));
		// How many buildings were loaded, the mod logs itself.
		System.out.println("Buildings folder: " + new File("cd_buildings").getAbsolutePath());
	}

	private static int count(Iterable registry, String domain)
	{
		int n = 0;
		for(Object o : registry)
		{
			n += String.valueOf(o).startsWith(domain + ":") ? 1 : 0;
		}
		return n;
	}

	/** Loads the mod once on the given side: the game's server (and, on a client, Minecraft with its world) first; a client's player joins last. */
	public static synchronized void load(Side side) throws Exception
	{
		if(loaded != null)
		{
			if(loaded != side) throw new IllegalStateException("Already loaded on the " + loaded + " side");
			return;
		}
		loaded = side;
		FMLCommonHandler.instance().side = side;
		Blocks.field_150350_a.toString();
		Items.field_151121_aF.toString();
		new MinecraftServer(SEED);
		if(side.isClient())
		{
			new Minecraft().field_71441_e = new WorldClient(0, SEED);
		}

		Class<?> modClass = Class.forName(MOD_CLASS);
		Mod mod = modClass.getAnnotation(Mod.class);
		GameRegistry.activeModId = mod.modid();
		Object instance = modClass.newInstance();
		for(Field f : modClass.getFields())
		{
			if(f.isAnnotationPresent(Mod.Instance.class))
			{
				f.set(null, instance);
			}
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if(proxy != null)
			{
				f.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		// Only pre-init, init and post-init are fired, in that order; FML also fires other
		// lifecycle events, such as FMLServerStartingEvent when a server starts, and handlers for
		// those never run here.
		Object[] events = {new FMLPreInitializationEvent(mod.modid(), new File("config")), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
		for(Object event : events)
		{
			for(Method m : modClass.getMethods())
			{
				if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
				{
					m.invoke(instance, event);
				}
			}
		}
		if(side.isClient())
		{
			join(new GameProfile(UUID.randomUUID(), "Player"));
		}
	}

	/**
	 * The client joins the integrated server, as the game does once the mods are loaded: the server
	 * makes a player for the profile, and the client's new player takes its entity id in the client
	 * world.
	 */
	public static EntityPlayerMP join(GameProfile profile)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		EntityPlayerMP player = new EntityPlayerMP(server, server.func_71218_a(0), profile);
		server.func_71203_ab().func_72377_c(player);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, profile);
		mc.field_71441_e.func_72838_d(mc.field_71439_g);
		mc.field_71439_g.func_145769_d(player.func_145782_y());
		return player;
	}
}
