// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: data handed on when a mob is spawned from an egg.
package net.minecraft.entity;

public interface IEntityLivingData
{
}
