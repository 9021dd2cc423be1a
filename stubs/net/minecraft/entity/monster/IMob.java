// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: marks hostile mobs.
package net.minecraft.entity.monster;

public interface IMob
{
}
