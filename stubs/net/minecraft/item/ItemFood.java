// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: food: eaten when hungry, feeds, and the stack shrinks.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Unlike the game's food, the wolf-meat flag is dropped, no always-edible setting is kept (false
 * is always passed), and the burp's pitch is fixed at 1.
 */
public class ItemFood extends Item
{
	private final int field_77853_b; // healAmount
	private final float field_77854_c; // saturationModifier

	public ItemFood(int heal, boolean wolfMeat)
	{
		field_77853_b = heal;
		field_77854_c = 0.6F;
	}

	public int func_150905_g(ItemStack stack) { return field_77853_b; }
	public float func_150906_h(ItemStack stack) { return field_77854_c; }

	@Override
	public int func_77626_a(ItemStack stack) { return 32; }

	@Override
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.eat; }

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if(player.func_71043_e(false))
		{
			player.func_71008_a(stack, func_77626_a(stack));
		}
		return stack;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		stack.field_77994_a--;
		player.func_71024_bL().func_151686_a(this, stack);
		world.func_72956_a(player, "random.burp", 0.5F, 1F);
		return stack;
	}
}
