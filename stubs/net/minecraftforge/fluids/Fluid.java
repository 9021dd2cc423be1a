// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a fluid.
package net.minecraftforge.fluids;

public class Fluid
{
	public final String fluidName;

	public Fluid(String name)
	{
		fluidName = name;
	}
}
