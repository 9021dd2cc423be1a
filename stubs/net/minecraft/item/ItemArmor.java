// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: armour: its piece, material and colour; using it puts it on.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemArmor extends Item
{
	private static final int[] maxDamageArray = new int[]{11, 16, 15, 13};
	public final int field_77881_a; // armorType
	public final int field_77879_b; // damageReduceAmount
	private final ArmorMaterial field_77878_bZ; // material

	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType)
	{
		field_77878_bZ = material;
		field_77881_a = armorType;
		field_77879_b = material.reductionAmounts[armorType];
		func_77656_e(material.durability * maxDamageArray[armorType]);
		field_77777_bU = 1;
	}


	public boolean func_82816_b_(ItemStack stack) // hasColor
	{
		return field_77878_bZ == ArmorMaterial.CLOTH && stack.func_77978_p() != null && stack.func_77978_p().func_74775_l("display").func_74764_b("color");
	}

	public int func_82814_b(ItemStack stack) // getColor
	{
		if(field_77878_bZ != ArmorMaterial.CLOTH) return -1;
		return func_82816_b_(stack) ? stack.func_77978_p().func_74775_l("display").func_74762_e("color") : 10511680;
	}

	/** Puts the piece on when that armour slot is free. */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		int slot = 3 - field_77881_a;
		if(player.func_82169_q(slot) == null)
		{
			player.func_70062_b(slot + 1, stack.func_77946_l());
			stack.field_77994_a = 0;
		}
		return stack;
	}

	/** Not an enum here, so that EnumHelper can add materials. */
	public static class ArmorMaterial
	{
		public static final ArmorMaterial CLOTH = new ArmorMaterial("CLOTH", 5, new int[]{1, 3, 2, 1}, 15);
		public final String name;
		public final int durability, enchantability;
		public final int[] reductionAmounts;

		public ArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability)
		{
			this.name = name;
			this.durability = durability;
			this.reductionAmounts = reductionAmounts;
			this.enchantability = enchantability;
		}
	}
}
