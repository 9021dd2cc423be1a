// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an attribute such as attack damage.
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
	String func_111108_a();

	double func_111110_b(); // getDefaultValue
}
