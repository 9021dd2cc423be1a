// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the zombie renderer; draws nothing here.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;

public class RenderZombie extends Render
{
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial)
	{
		func_76986_a((EntityZombie)entity, x, y, z, yaw, partial);
	}

	public void func_76986_a(EntityZombie zombie, double x, double y, double z, float yaw, float partial)
	{
		func_110775_a(zombie);
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		return func_110775_a((EntityZombie)entity);
	}

	protected ResourceLocation func_110775_a(EntityZombie zombie)
	{
		return new ResourceLocation("textures/entity/zombie/zombie.png");
	}
}
