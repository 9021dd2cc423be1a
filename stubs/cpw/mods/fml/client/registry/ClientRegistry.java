// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: tile entity renderers and key bindings.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
	public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> tileRenderers = new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();
	public static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileClass, TileEntitySpecialRenderer renderer)
	{
		// Only records the pair; FML's version also hands the renderer to the game's dispatcher.
		tileRenderers.put(tileClass, renderer);
	}

	public static void registerKeyBinding(KeyBinding key)
	{
		keyBindings.add(key);
	}
}
