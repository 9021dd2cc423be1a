// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a point of a path.
package net.minecraft.pathfinding;

public class PathPoint
{
	public final int field_75839_a, field_75837_b, field_75838_c; // xCoord, yCoord, zCoord

	public PathPoint(int x, int y, int z)
	{
		field_75839_a = x;
		field_75837_b = y;
		field_75838_c = z;
	}
}
