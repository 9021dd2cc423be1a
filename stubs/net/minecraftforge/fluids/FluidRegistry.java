// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the fluids; water is always there.
package net.minecraftforge.fluids;

public class FluidRegistry
{
	public static final Fluid WATER = new Fluid("water");
	public static final Fluid LAVA = new Fluid("lava");
}
