/*
 * An iron-material axe item listed in ElroLio.mainTab. When used, it hands the stack and 72000 to
 * the player and reports EnumAction.block for every stack. Its attribute map holds one fixed
 * modifier of 6.
 */
package elrolio.items.weapons.melee;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import elrolio.core.ElroLio;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemFireAxe extends ItemAxe
{
	public ItemFireAxe()
	{
		super(Item.ToolMaterial.IRON);

		this.func_77655_b("elrolio:fire_axe");
		this.func_111206_d("elrolio:fire_axe");
		this.func_77637_a(ElroLio.mainTab);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		player.func_71008_a(stack, 72000);
		return stack;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.block;
	}

	@Override
	public Multimap getAttributeModifiers(ItemStack stack)
	{
		// A new map is built on each call and the parent's modifiers are never merged in, so this
		// single operation-0 entry with amount 6 is the whole result.
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
				new AttributeModifier(field_111210_e, "Tool modifier", 6D, 0));
		return multimap;
	}
}
