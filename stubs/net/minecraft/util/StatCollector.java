// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: translations; no language files ship, so a key translates to itself.
package net.minecraft.util;

public class StatCollector
{
	public static String func_74838_a(String key)
	{
		return key;
	}
}
