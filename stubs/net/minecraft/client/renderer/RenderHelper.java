// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: lighting for drawing; drawing is not run here.
package net.minecraft.client.renderer;

public class RenderHelper
{
	public static void func_74519_b() {}

	public static void func_74520_c() {}
}
