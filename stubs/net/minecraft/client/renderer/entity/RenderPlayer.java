// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the player renderer: its three biped models; draws nothing here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer extends Render
{
	public ModelBiped field_77109_a = new ModelBiped(0F); // modelBipedMain
	public ModelBiped field_77108_b = new ModelBiped(1F); // modelArmorChestplate
	public ModelBiped field_77111_i = new ModelBiped(0.5F); // modelArmor

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial) {}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		return new ResourceLocation("textures/entity/steve.png");
	}
}
