// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a 3D vector.
package net.minecraft.util;

public class Vec3
{
	public double field_72450_a; // xCoord
	public double field_72448_b; // yCoord
	public double field_72449_c; // zCoord

	protected Vec3(double x, double y, double z)
	{
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z)
	{
		return new Vec3(x, y, z);
	}

	public Vec3 func_72441_c(double x, double y, double z)
	{
		return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public double func_72438_d(Vec3 v)
	{
		double dx = v.field_72450_a - field_72450_a, dy = v.field_72448_b - field_72448_b, dz = v.field_72449_c - field_72449_c;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/** Turns this vector about the x axis by an angle in radians. */
	public void func_72440_a(float angle)
	{
		double c = Math.cos(angle), s = Math.sin(angle);
		double y = field_72448_b * c + field_72449_c * s;
		double z = field_72449_c * c - field_72448_b * s;
		field_72448_b = y;
		field_72449_c = z;
	}

	/** Turns this vector about the z axis by an angle in radians. */
	public void func_72446_c(float angle)
	{
		double c = Math.cos(angle), s = Math.sin(angle);
		double x = field_72450_a * c + field_72448_b * s;
		double y = field_72448_b * c - field_72450_a * s;
		field_72450_a = x;
		field_72448_b = y;
	}

	public String toString()
	{
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
