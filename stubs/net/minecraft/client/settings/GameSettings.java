// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the client's settings the mod reads.
package net.minecraft.client.settings;

public class GameSettings
{
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay"); // keyBindUseItem
	public float field_74341_c = 0.5F; // mouseSensitivity
	public boolean field_82882_x; // advancedItemTooltips
}
