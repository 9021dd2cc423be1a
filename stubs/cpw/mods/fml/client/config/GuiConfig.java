// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a config screen: keeps what it is given; its Done button posts ConfigChangedEvent and goes back.
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen
{
	public final GuiScreen parentScreen;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final boolean allRequireWorldRestart;
	public final boolean allRequireMcRestart;
	public final String title;

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
	{
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.allRequireWorldRestart = allRequireWorldRestart;
		this.allRequireMcRestart = allRequireMcRestart;
		this.title = title;
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.add(new GuiButton(2000, this.field_146294_l / 2 - 100, this.field_146295_m - 29, 200, 20, "Done"));
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if(button.field_146127_k == 2000)
		{
			// Unlike FML's GuiConfig, this stub always passes a null config id and false for a
			// running world, and saves no edited element.
			FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID, null, false, allRequireMcRestart));
			this.field_146297_k.func_147108_a(parentScreen);
		}
	}
}
