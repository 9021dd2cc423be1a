// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the vanilla blocks the mod names, plus the wall and ground blocks worlds are made of.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.VanillaBlocks;
import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block field_150350_a = VanillaBlocks.add("air", Material.field_151579_a); // air
	public static final Block field_150348_b = VanillaBlocks.add("stone", Material.field_151576_e); // stone
	public static final Block field_150349_c = VanillaBlocks.add("grass", Material.field_151577_b); // grass
	public static final Block field_150354_m = VanillaBlocks.add("sand", Material.field_151595_p); // sand
	public static final Block field_150362_t = VanillaBlocks.add("leaves", Material.field_151584_j); // leaves
	public static final Block field_150361_u = VanillaBlocks.add("leaves2", Material.field_151584_j); // leaves2
	public static final Block field_150321_G = VanillaBlocks.add("web", Material.field_151569_G); // web
	public static final Block field_150328_O = VanillaBlocks.add("red_flower", Material.field_151585_k); // red_flower
	public static final Block field_150334_T = VanillaBlocks.add("double_stone_slab", Material.field_151576_e); // double_stone_slab
	public static final Block field_150395_bd = VanillaBlocks.add("vine", Material.field_151582_l); // vine
	public static final Block field_150406_ce = VanillaBlocks.add("stained_hardened_clay", Material.field_151576_e); // stained_hardened_clay
	public static final Block field_150468_ap = VanillaBlocks.add("ladder", Material.field_151594_q); // ladder
}
