// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a change to an attribute: an amount and an operation (0 adds).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier
{
	private final UUID id;
	private final String name;
	private final double amount;
	private final int operation;

	public AttributeModifier(UUID id, String name, double amount, int operation)
	{
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public double func_111164_d() { return amount; } // getAmount
	public int func_111167_c() { return operation; } // getOperation
}
