// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: small maths.
package net.minecraft.util;

public class MathHelper
{
	public static float func_76126_a(float f) { return (float)Math.sin(f); }
	public static float func_76134_b(float f) { return (float)Math.cos(f); }
	public static int func_76128_c(double d) { return (int)Math.floor(d); }
	public static int func_76141_d(float f) { return (int)Math.floor(f); }
	public static int func_76123_f(float f) { return (int)Math.ceil(f); }
	public static float func_76131_a(float f, float min, float max) { return f < min ? min : (f > max ? max : f); }
}
