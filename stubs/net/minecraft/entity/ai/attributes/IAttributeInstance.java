// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an entity's value of an attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
	void func_111128_a(double value);

	double func_111125_b(); // getBaseValue

	double func_111126_e(); // getAttributeValue
}
