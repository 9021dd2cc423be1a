// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: binds textures; nothing is drawn here.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public void func_110577_a(ResourceLocation location)
	{
	}
}
