/*
 * Client-only holder for three key bindings: reload on R, editor on the grave key and mode on Tab.
 * All three are grouped under "The Crafting Dead". The fields stay null until Init creates and
 * registers them, so Init must run before any of them is read.
 */
package elrolio.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class KeyBindings
{
	public static KeyBinding reload;
	public static KeyBinding editor;
	public static KeyBinding mode;
	
	public static void Init()
	{
		reload = new KeyBinding("crafingdead.key.reload", Keyboard.KEY_R, "The Crafting Dead");
		editor = new KeyBinding("crafingdead.key.editor", Keyboard.KEY_GRAVE, "The Crafting Dead");
		mode = new KeyBinding("elrolio.key.mode", Keyboard.KEY_TAB, "The Crafting Dead");
		
		ClientRegistry.registerKeyBinding(reload);
		ClientRegistry.registerKeyBinding(editor);
		ClientRegistry.registerKeyBinding(mode);
	}
}
