// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a mob's navigator: a path to a point, kept with its speed (the path is not walked here).
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class PathNavigate
{
	private final EntityLiving entity;
	private PathEntity currentPath;
	public double speed;

	public PathNavigate(EntityLiving entity, World world)
	{
		this.entity = entity;
	}

	public PathEntity func_75488_a(double x, double y, double z)
	{
		return new PathEntity(new PathPoint[]{new PathPoint(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z))});
	}

	public boolean func_75484_a(PathEntity path, double speed)
	{
		currentPath = path;
		this.speed = speed;
		return path != null;
	}

	public PathEntity func_75505_d() { return currentPath; } // getPath
	public boolean func_75500_f() { return currentPath == null; } // noPath
}
