// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: picks entities in a query.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector
{
	boolean func_82704_a(Entity entity);
}
