// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an AI task.
package net.minecraft.entity.ai;

public abstract class EntityAIBase
{
	public abstract boolean func_75250_a(); // shouldExecute
}
