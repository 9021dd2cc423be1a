// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a potion effect with its time left.
package net.minecraft.potion;

public class PotionEffect
{
	private final int id, amplifier;
	private int duration;

	public PotionEffect(int id, int duration, int amplifier, boolean ambient)
	{
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int func_76456_a() { return id; }
	public int func_76458_c() { return amplifier; }

	/** One tick less; false once it has run out. */
	public boolean tick()
	{
		return --duration > 0;
	}
}
