// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a player's food level.
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class FoodStats
{
	private int foodLevel = 20;
	private float saturation = 5F;

	public int func_75116_a() { return foodLevel; } // getFoodLevel
	public void func_75114_a(int level) { foodLevel = level; } // setFoodLevel
	public boolean func_75121_c() { return foodLevel < 20; } // needFood

	public void func_75122_a(int food, float saturationModifier) // addStats
	{
		foodLevel = Math.min(food + foodLevel, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2F, foodLevel);
	}

	public void func_151686_a(ItemFood food, ItemStack stack)
	{
		func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
	}
}
