// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a box between two corners.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double field_72340_a, field_72338_b, field_72339_c; // minX, minY, minZ
	public double field_72336_d, field_72337_e, field_72334_f; // maxX, maxY, maxZ

	protected AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		field_72340_a = x1;
		field_72338_b = y1;
		field_72339_c = z1;
		field_72336_d = x2;
		field_72337_e = y2;
		field_72334_f = z2;
	}

	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** Stretches the box in the direction of the given offset. */
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a + Math.min(0, x), field_72338_b + Math.min(0, y), field_72339_c + Math.min(0, z), field_72336_d + Math.max(0, x), field_72337_e + Math.max(0, y), field_72334_f + Math.max(0, z));
	}

	public boolean func_72326_a(AxisAlignedBB o)
	{
		return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
	}

	public boolean func_72318_a(Vec3 v)
	{
		return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
	}

	/** The point where the segment a-b first meets a face of this box, with that face, or null. */
	public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b)
	{
		double[] from = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
		double[] to = {b.field_72450_a, b.field_72448_b, b.field_72449_c};
		double[] min = {field_72340_a, field_72338_b, field_72339_c};
		double[] max = {field_72336_d, field_72337_e, field_72334_f};
		// Faces in the game's order of sides: -y, +y, -z, +z, -x, +x.
		int[] axisOfSide = {1, 1, 2, 2, 0, 0};
		Vec3 best = null;
		int bestSide = -1;
		for(int side = 0; side < 6; side++)
		{
			int axis = axisOfSide[side];
			double plane = side % 2 == 0 ? min[axis] : max[axis];
			double d = to[axis] - from[axis];
			if(d * d < 1.0E-14) continue;
			double t = (plane - from[axis]) / d;
			if(t < 0 || t > 1) continue;
			double[] p = new double[3];
			boolean inside = true;
			for(int i = 0; i < 3; i++)
			{
				p[i] = i == axis ? plane : from[i] + (to[i] - from[i]) * t;
				if(i != axis && (p[i] < min[i] || p[i] > max[i])) inside = false;
			}
			Vec3 hit = Vec3.func_72443_a(p[0], p[1], p[2]);
			if(inside && (best == null || a.func_72438_d(hit) < a.func_72438_d(best)))
			{
				best = hit;
				bestSide = side;
			}
		}
		return best == null ? null : new MovingObjectPosition(0, 0, 0, bestSide, best);
	}

	public String toString()
	{
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
