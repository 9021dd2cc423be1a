// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an entity renderer; renderers are not rebuilt here, so it draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render
{
	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial);

	protected abstract ResourceLocation func_110775_a(Entity entity);
}
