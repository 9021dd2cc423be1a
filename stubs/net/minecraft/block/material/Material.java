// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: what a block is made of: solid or not, liquid or not, tool needed or not.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(MapColor.field_151660_b).notSolid(); // air
	public static final Material field_151576_e = new Material(MapColor.field_151660_b).needsTool(); // rock
	public static final Material field_151577_b = new Material(MapColor.field_151660_b); // grass
	public static final Material field_151595_p = new Material(MapColor.field_151660_b); // sand
	public static final Material field_151584_j = new Material(MapColor.field_151660_b); // leaves
	public static final Material field_151582_l = new Material(MapColor.field_151660_b).notSolid(); // vine
	public static final Material field_151569_G = new Material(MapColor.field_151660_b).notSolid().needsTool(); // web
	public static final Material field_151585_k = new Material(MapColor.field_151660_b).notSolid(); // plants
	public static final Material field_151594_q = new Material(MapColor.field_151660_b).notSolid(); // circuits

	private boolean solid = true, isLiquid = false, requiresNoTool = true, replaceable = false;
	public final MapColor field_151565_r; // materialMapColor

	public Material(MapColor color)
	{
		field_151565_r = color;
	}

	protected Material notSolid() { solid = false; return this; }
	protected Material needsTool() { requiresNoTool = false; return this; }
	protected Material func_76231_i() { replaceable = true; return this; } // setReplaceable

	public boolean func_76230_c() { return solid; } // blocksMovement
	public boolean func_76224_d() { return isLiquid; } // isLiquid
	public boolean func_76229_l() { return requiresNoTool; } // isToolNotRequired
	public boolean func_76222_j() { return replaceable; } // isReplaceable
}
