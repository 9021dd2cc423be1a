// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: what the mod list asks of a mod's @Mod guiFactory class.
package cpw.mods.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory
{
	void initialize(Minecraft minecraftInstance);

	Class<? extends GuiScreen> mainConfigGuiClass();

	Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

	RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);

	public static class RuntimeOptionCategoryElement
	{
		public final String parent;
		public final String child;

		public RuntimeOptionCategoryElement(String parent, String child)
		{
			this.parent = parent;
			this.child = child;
		}
	}

	public interface RuntimeOptionGuiHandler
	{
	}
}
