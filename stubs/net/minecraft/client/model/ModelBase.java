// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a model of boxes; drawing is not run here.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase
{
	public int field_78090_t = 64, field_78089_u = 32; // textureWidth, textureHeight

	public void func_78088_a(Entity entity, float a, float b, float c, float d, float e, float scale) {}

	public void func_78087_a(float a, float b, float c, float d, float e, float scale, Entity entity) {}
}
