// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the dropped-item renderer and item drawing in screens; draws nothing here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RenderItem extends Render
{
	public float field_77023_b; // zLevel

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial)
	{
		func_76986_a((EntityItem)entity, x, y, z, yaw, partial);
	}

	public void func_76986_a(EntityItem item, double x, double y, double z, float yaw, float partial) {}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		return new ResourceLocation("textures/atlas/items.png");
	}

	public boolean shouldBob() { return true; }
	public void func_82406_b(FontRenderer font, TextureManager tex, ItemStack stack, int x, int y) {}
	public void func_94148_a(FontRenderer font, TextureManager tex, ItemStack stack, int x, int y, String text) {}
}
