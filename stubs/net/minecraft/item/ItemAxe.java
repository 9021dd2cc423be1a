// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an axe of a tool material.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;

public class ItemAxe extends Item
{
	protected final Item.ToolMaterial field_150913_d; // toolMaterial
	private final float field_77865_bY; // damageVsEntity

	protected ItemAxe(Item.ToolMaterial material)
	{
		field_150913_d = material;
		field_77777_bU = 1;
		func_77656_e(material.maxUses);
		field_77865_bY = 3F + material.damageVsEntity;
	}

	@Override
	public Multimap getAttributeModifiers(ItemStack stack)
	{
		Multimap map = super.getAttributeModifiers(stack);
		map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", (double)field_77865_bY, 0));
		return map;
	}
}
