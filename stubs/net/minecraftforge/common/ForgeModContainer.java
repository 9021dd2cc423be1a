// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: Forge's own settings.
package net.minecraftforge.common;

public class ForgeModContainer
{
	public static double zombieSummonBaseChance = 0.1;
}
