// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: GL helpers; drawing is not run here.
package net.minecraft.client.renderer;

public class OpenGlHelper
{
	public static int field_77476_b = 33985; // lightmapTexUnit

	public static void func_77475_a(int unit, float u, float v) {}
}
