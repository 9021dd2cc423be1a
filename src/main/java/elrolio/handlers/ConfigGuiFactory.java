/*
 * Points FML's config button for this mod at GuiCDConfig and offers no runtime option categories.
 */
package elrolio.handlers;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.client.GuiCDConfig;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Named by @Mod guiFactory; the mod list's config button opens GuiCDConfig through it.
 */
@SideOnly(Side.CLIENT)
public class ConfigGuiFactory implements IModGuiFactory
{
	/**
	 * There is nothing to set up when FML hands over the game instance.
	 */
	@Override
	public void initialize(Minecraft minecraftInstance)
	{
	}
	
	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass()
	{
		return GuiCDConfig.class;
	}
	
	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
	{
		// This null, and the null from the handler below, mean no runtime option screens.
		return null;
	}
	
	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element)
	{
		return null;
	}
}
