/*
 * Loads mod settings from the Forge configuration file into the static fields of CD_Settings, then
 * saves the file so that entries missing from it are written with their defaults. config must be
 * assigned before initConfigs runs. EventHandler calls initConfigs again after the config screen
 * reports a change.
 */
package elrolio.handlers;

import elrolio.core.CD_Settings;
import elrolio.core.ElroLio;

import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.Level;

public class ConfigHandler
{
	/**
	 * Assigned outside this class; while it is null, initConfigs logs an error and returns without
	 * touching CD_Settings.
	 */
	public static Configuration config;
	
	public static void initConfigs()
	{
		if(config == null)
		{
			ElroLio.logger.log(Level.ERROR, "Config attempted to be loaded before it was initialised!");
			return;
		}
		
		config.load();
		CD_Settings.hideUpdates = config.getBoolean("Hide Updates", Configuration.CATEGORY_GENERAL, false, "Hides update notifications");
		CD_Settings.autoPickup = config.getBoolean("Auto Pickup", net.minecraftforge.common.config.Configuration.CATEGORY_GENERAL, false, "Allow players to automatically pickup items");
		CD_Settings.oldItems = config.getBoolean("Old Items", net.minecraftforge.common.config.Configuration.CATEGORY_GENERAL, false, "Render items the old way (Client Side Only)");
		CD_Settings.lootStack = config.getBoolean("Loot Stack", net.minecraftforge.common.config.Configuration.CATEGORY_GENERAL, false, "Allow dropped loot to stack");
		
		// getInt clamps to the given range, so a stored marker limit of 200 becomes 128; getFloat
		// below does the same with its bounds.
		CD_Settings.markerMax = config.getInt("Marker Zombie Limit", Configuration.CATEGORY_GENERAL, 8, 1, 128, "Maximum nearby zombies to a marker before it stops spawning more");
		CD_Settings.restockTime = config.getInt("Restock Time", Configuration.CATEGORY_GENERAL, 5, 1, 60, "Time in minutes between restocking loot piles");
		CD_Settings.restockRange = config.getFloat("Restock Range", Configuration.CATEGORY_GENERAL, 32F, 1F, 1024F, "Distance players have to be from loot piles before restocking");
		
		CD_Settings.walkersOnly = config.getBoolean("Walkers Only", Configuration.CATEGORY_GENERAL, true, "Disables all other mobs except zombie walkers");
		
		// Saving after reading keeps any defaults and comments the getters added.
		config.save();
	}
}
