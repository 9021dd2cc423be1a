// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a map colour.
package net.minecraft.block.material;

public class MapColor
{
	public static final MapColor field_151660_b = new MapColor(0); // airColor
	public final int field_76291_p; // colorValue

	public MapColor(int color)
	{
		field_76291_p = color;
	}
}
