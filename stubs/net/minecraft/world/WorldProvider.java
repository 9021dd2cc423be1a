// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a dimension: its id and whether it has a sky.
package net.minecraft.world;

public class WorldProvider
{
	public int field_76574_g; // dimensionId
	public boolean field_76576_e; // hasNoSky

	public WorldProvider(int dimensionId)
	{
		field_76574_g = dimensionId;
	}
}
