// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the difficulty levels.
package net.minecraft.world;

public enum EnumDifficulty
{
	PEACEFUL, EASY, NORMAL, HARD;
}
