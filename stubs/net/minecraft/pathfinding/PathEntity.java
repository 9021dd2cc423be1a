// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a path: its points.
package net.minecraft.pathfinding;

public class PathEntity
{
	private final PathPoint[] points;

	public PathEntity(PathPoint[] points)
	{
		this.points = points;
	}

	public PathPoint func_75870_c() { return points.length > 0 ? points[points.length - 1] : null; } // getFinalPathPoint
}
