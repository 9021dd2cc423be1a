// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: registers icons of the texture atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister
{
	IIcon func_94245_a(String name);
}
