// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an enchantment; the list is empty here, as no enchantment is built.
package net.minecraft.enchantment;

public class Enchantment
{
	public static final Enchantment[] field_77331_b = new Enchantment[256]; // enchantmentsList
	public final int field_77352_x; // effectId

	protected Enchantment(int id)
	{
		field_77352_x = id;
		field_77331_b[id] = this;
	}

	public int func_77319_d() { return 1; } // getMinLevel
	public int func_77325_b() { return 1; } // getMaxLevel
}
