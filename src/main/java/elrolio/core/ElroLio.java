/*
 * Serves as the mod's entry point: FML constructs it, injects the side-specific proxy and calls
 * its three lifecycle handlers in turn. Every tab, block and item is built as a static field when
 * the class loads, so all of them exist before any handler runs. preInit opens the network
 * channel, loads the config and installs the proxy's handlers. init registers the blocks and
 * items, tile entities, gun-to-ammo links, a recipe and two entities. postInit then hands
 * rendering to the proxy, whose client setup uses items init has already registered, and loads
 * building data.
 */
package elrolio.core;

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

import elrolio.blocks.BlockBarbedWire;
import elrolio.blocks.BlockLootPile;
import elrolio.blocks.BlockSpawnMarker;
import elrolio.blocks.tileentity.TileEntityLootPile;
import elrolio.blocks.tileentity.TileEntitySpawnMarker;
import elrolio.core.proxies.CommonProxy;
import elrolio.entities.EntityItemLoot;
import elrolio.entities.EntityZombieWalker;
import elrolio.handlers.ConfigHandler;
import elrolio.items.ItemLootEditor;
import elrolio.items.ItemMakeBuilding;
import elrolio.items.ItemRecBuilding;
import elrolio.items.clothing.ItemClothesGeneric;
import elrolio.items.interfaces.ItemClip;
import elrolio.items.interfaces.ItemPart;
import elrolio.items.interfaces.ItemScope;
import elrolio.items.interfaces.ItemWeapon;
import elrolio.items.loot.ItemCanOpener;
import elrolio.items.loot.ItemCannedFood;
import elrolio.items.loot.ItemFoodBar;
import elrolio.items.loot.ItemFoodPacket;
import elrolio.items.loot.ItemJuiceBox;
import elrolio.items.loot.ItemSodaCan;
import elrolio.items.loot.ItemSprayPaint;
import elrolio.items.loot.ItemWaterBottle;
import elrolio.items.loot.ItemWireCutters;
import elrolio.items.weapons.ItemM4A1;
import elrolio.items.weapons.ItemM82A1;
import elrolio.items.weapons.ItemM9;
import elrolio.items.weapons.ItemSPAS12;
import elrolio.items.weapons.clips.ItemClip44mm;
import elrolio.items.weapons.clips.ItemClip50BMG;
import elrolio.items.weapons.clips.ItemClip9mm;
import elrolio.items.weapons.clips.ItemRound12Gauge;
import elrolio.items.weapons.melee.ItemFireAxe;
import elrolio.items.weapons.melee.ItemGenericMelee;
import elrolio.items.weapons.parts.ItemACOG;
import elrolio.items.weapons.parts.ItemGrip;
import elrolio.items.weapons.parts.ItemScope4X;
import elrolio.items.weapons.parts.ItemSuppressor;
import elrolio.network.PacketElroLio;
import elrolio.world.CityGenerator;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.MaterialTransparent;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.Logger;

/**
 * guiFactory names the class FML loads to build the in-game config screen; the id, version and
 * name come from the constants below.
 */
@Mod(modid = ElroLio.MODID, version = ElroLio.VERSION, name = ElroLio.NAME, guiFactory = "elrolio.handlers.ConfigGuiFactory")
public class ElroLio
{
	public static final String MODID = "elrolio";
	public static final String VERSION = "0.0.10";
	public static final String NAME = "The Crafting Dead";
	public static final String PROXY = "elrolio.core.proxies";
	/**
	 * Name of the one channel opened in preInit; packets in both directions travel on it.
	 */
	public static final String CHANNEL = "CRAFT_DEAD_CHAN";
	
	/**
	 * FML fills this with the instance it constructs and on which it calls the event handlers.
	 */
	@Mod.Instance(ElroLio.MODID)
	public static ElroLio instance;
	
	/**
	 * FML creates ClientProxy on the client and CommonProxy on a dedicated server, so client-only
	 * setup placed in ClientProxy never runs on a server.
	 */
	@SidedProxy(clientSide = ElroLio.PROXY + ".ClientProxy", serverSide = ElroLio.PROXY + ".CommonProxy")
	public static CommonProxy proxy;
	
	/**
	 * Instance field, set in preInit and reached through instance; it is null until preInit has
	 * run.
	 */
	public SimpleNetworkWrapper network;
	public static Logger logger;
	
	/**
	 * The tabs come before every item because static fields initialise in textual order: nails
	 * reads materialTab in its own initialiser and would get null if it were declared above this
	 * line.
	 */
	public static CreativeTabs mainTab = new CreativeTabElroLio();
	public static CreativeTabs foodTab = new CreativeTabFoods();
	public static CreativeTabs materialTab = new CreativeTabMaterials();
	
	public static MaterialTransparent marker = new MaterialTransparent(MapColor.field_151660_b);
	
	// Blocks
	public static Block lootPile = new BlockLootPile(); // TODO: Figure out some way to have TESR render items.
	public static Block spawnMarker = new BlockSpawnMarker();
	public static Item lootEditor = new ItemLootEditor();
	
	public static Block barbedWire = new BlockBarbedWire();
	
	// Tools
	public static Item wireCutters = new ItemWireCutters();
	public static ItemSprayPaint itemPaint = new ItemSprayPaint();
	public static Item waterBottle = new ItemWaterBottle();
	public static Item canOpener = new ItemCanOpener(); //TODO: Tin can crafting
		
	// Materials
	public static Item nails = new Item().func_111206_d(ElroLio.MODID + ":nails").func_77655_b(ElroLio.MODID + ".nails").func_77637_a(ElroLio.materialTab);

	// Main weapons
	public static ItemWeapon gunM4A1 = new ItemM4A1();
	public static ItemWeapon gunSPAS12 = new ItemSPAS12();
	public static ItemWeapon gunM9 = new ItemM9();
	public static ItemWeapon gunM82A1 = new ItemM82A1();
	
	// Modifiers
	public static ItemScope partACOG = new ItemACOG();
	public static ItemScope partScope4x = new ItemScope4X();
	public static ItemPart partGrip = new ItemGrip();
	public static ItemPart partSuppressor = new ItemSuppressor();
	
	// Ammunition
	public static ItemClip clip44mm = new ItemClip44mm();
	public static ItemClip round12Gauge = new ItemRound12Gauge();
	public static ItemClip clip9mm = new ItemClip9mm();
	public static ItemClip clip50bmg = new ItemClip50BMG();
	
	// Melee
	public static Item fireAxe = new ItemFireAxe();
	
	@Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
		// The logger is set first so every later setup step can log.
		logger = event.getModLog();
		
		// One channel carries PacketElroLio both ways; discriminator 0 routes it to HandleClient
		// on the client and 1 to HandleServer on the server, and each discriminator must be unique
		// within the channel.
		network = NetworkRegistry.INSTANCE.newSimpleChannel(ElroLio.CHANNEL);
		
		network.registerMessage(PacketElroLio.HandleClient.class, PacketElroLio.class, 0, Side.CLIENT);
		network.registerMessage(PacketElroLio.HandleServer.class, PacketElroLio.class, 1, Side.SERVER);
		
		// Uses FML's suggested config file for this mod; the true flag makes custom category names
		// case sensitive.
		ConfigHandler.config = new Configuration(event.getSuggestedConfigurationFile(), true);
		ConfigHandler.initConfigs();
    	
    	// Runs last in preInit, after the network channel and config exist.
    	proxy.registerHandlers();
    }
	
	@Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
		// lootPile
		GameRegistry.registerBlock(lootPile, "loot_pile"); //TODO: Add unused blocks names to some kind of master class to make some sort of knowledge of used names for later use.
		// Each tile entity gets a string ID under which its saved data is written; renaming one
		// would detach tiles already saved in worlds.
		GameRegistry.registerTileEntity(TileEntityLootPile.class, "tile_loot_pile");
		
		GameRegistry.registerBlock(spawnMarker, "spawn_marker");
		GameRegistry.registerTileEntity(TileEntitySpawnMarker.class, "tile_spawn_marker");
		
		GameRegistry.registerBlock(barbedWire, "barbed_wire");
		
		GameRegistry.registerItem(wireCutters, "wire_cutters");
		GameRegistry.registerItem(lootEditor, "loot_editor");
		
		// Weapons
		GameRegistry.registerItem(gunM4A1, "gun_m4a1");
		GameRegistry.registerItem(gunSPAS12, "gun_spas12");
		GameRegistry.registerItem(gunM9, "gun_m9");
		GameRegistry.registerItem(gunM82A1, "gun_m82a1");
		
		// Clips
		GameRegistry.registerItem(clip44mm, "clip_nato44");
		// Each gun is linked to the clip type it accepts right after that clip is registered.
		gunM4A1.addSupportedClip(clip44mm);
		GameRegistry.registerItem(round12Gauge, "round_12gauge");
		gunSPAS12.addSupportedClip(round12Gauge);
		GameRegistry.registerItem(clip9mm, "clip_9mm");
		gunM9.addSupportedClip(clip9mm);
		GameRegistry.registerItem(clip50bmg, "clip_50bmg");
		gunM82A1.addSupportedClip(clip50bmg);
		
		// Parts
		GameRegistry.registerItem(partACOG, "part_acog");
		GameRegistry.registerItem(partScope4x, "part_scope_4x");
		GameRegistry.registerItem(partGrip, "part_grip");
		GameRegistry.registerItem(partSuppressor, "part_suppressor");
		
		// Tools
		GameRegistry.registerItem(itemPaint, "spray_paint");
		GameRegistry.registerItem(waterBottle, "water_bottle");
		GameRegistry.registerItem(canOpener, "can_opener");
		
		// Materials
		GameRegistry.registerItem(nails, "nails");
		
		// Melee
		GameRegistry.registerItem(fireAxe, "fire_axe");
		
		// Building Tools
		GameRegistry.registerItem(new ItemRecBuilding(), "rec_building");
		GameRegistry.registerItem(new ItemMakeBuilding(), "make_building");
		
		// Init all the generic item types here
		ItemGenericMelee.InitMelee();
		// These Init calls run before the recipe below, which reads ItemGenericMelee.baseballBat
		// and nailedBat.
		ItemCannedFood.InitCans();
		ItemFoodPacket.InitPackets();
		ItemFoodBar.InitBars();
		ItemJuiceBox.InitJuiceBoxes();
		ItemSodaCan.InitSodas();
		ItemClothesGeneric.InitClothing();
		
		// Shapeless, so a baseball bat and nails anywhere in the grid make one nailed bat.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemGenericMelee.nailedBat), new Object[]{new ItemStack(ItemGenericMelee.baseballBat), new ItemStack(nails)});
		
		// A free global ID is found and used for both the global and the mod registration of the
		// same class.
		int eID = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(EntityItemLoot.class, "item_loot", eID);
		// 64 blocks of tracking range, updates every tick, and velocity is sent to clients.
		EntityRegistry.registerModEntity(EntityItemLoot.class, "item_loot", eID, this, 64, 1, true);
		// The second lookup comes after the first registration has taken its ID, so the search
		// yields a different free ID.
		eID = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(EntityZombieWalker.class, "zombie_walker", eID);
		EntityRegistry.registerModEntity(EntityZombieWalker.class, "zombie_walker", eID, this, 64, 1, true);
    }
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// On a dedicated server the CommonProxy version runs; on the client ClientProxy binds
		// renderers for items and entities already registered in init.
		proxy.registerRenderers();
		
		// Building data is loaded last, after all registration has finished.
		CityGenerator.LoadBuildings();
	}
}
