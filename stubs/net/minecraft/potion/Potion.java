// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a potion type.
package net.minecraft.potion;

public class Potion
{
	public static final Potion[] field_76425_a = new Potion[32]; // potionTypes
	public static final Potion field_76424_c = new Potion(1); // moveSpeed
	public final int field_76415_H; // id

	protected Potion(int id)
	{
		field_76415_H = id;
		field_76425_a[id] = this;
	}
}
