// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: what kind of creature a mob is.
package net.minecraft.entity;

public enum EnumCreatureAttribute
{
	UNDEFINED, UNDEAD, ARTHROPOD;
}
