// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: tag type numbers.
package net.minecraftforge.common.util;

public class Constants
{
	public static class NBT
	{
		public static final int TAG_COMPOUND = 10;
	}
}
