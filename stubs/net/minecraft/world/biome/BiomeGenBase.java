// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: biomes by id, with their root height and variation.
package net.minecraft.world.biome;

public class BiomeGenBase
{
	private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
	public static final BiomeGenBase field_76771_b = new BiomeGenBase(0, -1.0F, 0.1F); // ocean
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, 0.125F, 0.05F); // plains

	public final int field_76756_M; // biomeID
	public float field_76748_D; // rootHeight
	public float field_76749_E; // heightVariation

	public BiomeGenBase(int id, float rootHeight, float heightVariation)
	{
		field_76756_M = id;
		field_76748_D = rootHeight;
		field_76749_E = heightVariation;
		biomeList[id] = this;
	}

	/** An unknown id reads as ocean, as the game's does. */
	public static BiomeGenBase func_150568_d(int id)
	{
		BiomeGenBase biome = id >= 0 && id < 256 ? biomeList[id] : null;
		return biome == null ? field_76771_b : biome;
	}
}
