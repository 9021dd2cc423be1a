// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a material that is not solid and can be replaced.
package net.minecraft.block.material;

public class MaterialTransparent extends Material
{
	public MaterialTransparent(MapColor color)
	{
		super(color);
		notSolid();
		func_76231_i();
	}
}
