// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an entity's value of an attribute: the base plus added modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;

public class ModifiableAttributeInstance implements IAttributeInstance
{
	private double baseValue;
	public final List<AttributeModifier> modifiers = new ArrayList<AttributeModifier>();

	public ModifiableAttributeInstance(IAttribute attribute)
	{
		baseValue = attribute.func_111110_b();
	}

	public void func_111128_a(double value) { baseValue = value; }
	public double func_111125_b() { return baseValue; }

	public double func_111126_e()
	{
		double value = baseValue;
		for(AttributeModifier m : modifiers)
		{
			value += m.func_111167_c() == 0 ? m.func_111164_d() : 0;
		}
		return value;
	}
}
