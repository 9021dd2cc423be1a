/*
 * Client-only config screen listing the entries of ConfigHandler.config's "general" category under
 * "The Crafting Dead". ConfigHandler.config must be loaded before this is built.
 */
package elrolio.client;

import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.handlers.ConfigHandler;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

@SideOnly(Side.CLIENT)
public class GuiCDConfig extends GuiConfig
{
	public GuiCDConfig(GuiScreen parent)
	{
		super(parent, new ConfigElement(ConfigHandler.config.getCategory("general")).getChildElements(), "elrolio", false, false, "The Crafting Dead");
	}
}
