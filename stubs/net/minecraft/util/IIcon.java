// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an icon of the texture atlas.
package net.minecraft.util;

public interface IIcon
{
}
