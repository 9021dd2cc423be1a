// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: builds the plain vanilla items for Items.
package net.minecraft.item;

public class VanillaItems
{
	public static <T extends Item> T add(String name, T item)
	{
		return Item.vanilla(name, item);
	}
}
