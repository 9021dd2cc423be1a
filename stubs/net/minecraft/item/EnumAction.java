// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: what using an item looks like.
package net.minecraft.item;

public enum EnumAction
{
	none, eat, drink, block, bow;
}
