/*
 * One class backs eleven static melee items, each built from a name, durability, damage and
 * knockback. The constructor turns the name into both item strings. The damage becomes the single
 * attribute modifier, and the knockback drives an extra push in onLeftClickEntity before
 * durability is spent. The items are registered only when InitMelee runs, each under its own name
 * field.
 */
package elrolio.items.weapons.melee;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.core.ElroLio;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemGenericMelee extends Item
{
	/**
	 * Read back by Register as the registry name, and also built into both item strings in the
	 * constructor.
	 */
	public String name;
	int				knockback	= 0;
	/**
	 * The constructor always overwrites these defaults. Damage feeds getAttributeModifiers, and
	 * knockback both gates and scales the push in onLeftClickEntity.
	 */
	int				damage		= 1;

	public ItemGenericMelee(String name, int durability, int damage, int knockback)
	{
		super();

		this.func_77656_e(durability);
		this.func_77625_d(1);
		this.func_77637_a(ElroLio.mainTab);
		this.func_77655_b("elrolio.melee." + name);
		this.func_111206_d("elrolio:" + name);

		this.name = name;
		this.damage = damage;
		this.knockback = knockback;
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
	@SideOnly(Side.CLIENT)
	public boolean func_77662_d()
	{
		return true;
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity target)
	{
		// Zero-knockback items such as the crowbar, machete and katana skip this branch. For
		// knockback 2 the two horizontal terms are multiplied by 2 * 0.5 = 1.0, with a fixed 0.1
		// in the middle argument. Knockback 1 halves those terms.
		if (knockback > 0)
		{
			target.func_70024_g(
					(-MathHelper.func_76126_a(player.field_70177_z * (float) Math.PI / 180.0F) * knockback
							* 0.5F),
					0.1D,
					(MathHelper.func_76134_b(player.field_70177_z * (float) Math.PI / 180.0F) * knockback * 0.5F));
			player.func_70031_b(false);
		}

		// This call with 1 runs on every hit, whether or not the knockback branch ran.
		stack.func_77972_a(1, player);

		// Returning false leaves Forge's normal attack handling to run after the extra push.
		return false;
	}

	@Override
	public Multimap getAttributeModifiers(ItemStack stack)
	{
		// The damage field becomes the modifier amount with operation 0, built fresh on each call;
		// the katana yields 10 and the crowbar 4.
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
				new AttributeModifier(field_111210_e, "Tool modifier", damage, 0));
		return multimap;
	}

	// MELEE WEAPONS
	public static ItemGenericMelee	baseballBat		= new ItemGenericMelee("baseball_bat", 200, 5, 2);
	/**
	 * Arguments run name, durability, damage, knockback. These instances are built when the class
	 * loads, so each reads ElroLio.mainTab at that moment.
	 */
	public static ItemGenericMelee	nailedBat		= new ItemGenericMelee("nailed_bat", 100, 7, 1);
	public static ItemGenericMelee	rustyPipe		= new ItemGenericMelee("rusty_pipe", 50, 5, 0);
	public static ItemGenericMelee	crowbar			= new ItemGenericMelee("crowbar", 200, 4, 0);
	public static ItemGenericMelee	machete			= new ItemGenericMelee("machete", 200, 8, 0);
	public static ItemGenericMelee	nightStick		= new ItemGenericMelee("night_stick", 200, 4, 1);
	public static ItemGenericMelee	golfClub		= new ItemGenericMelee("golf_club", 200, 5, 1);
	public static ItemGenericMelee	katana			= new ItemGenericMelee("katana", 100, 10, 0);
	public static ItemGenericMelee	sledgeHammer	= new ItemGenericMelee("sledge_hammer", 100, 8, 2);
	public static ItemGenericMelee	wrench			= new ItemGenericMelee("wrench", 200, 5, 2);
	public static ItemGenericMelee	spanner			= new ItemGenericMelee("spanner", 200, 4, 2);

	/**
	 * Registers all eleven static items; none of them is registered until this runs.
	 */
	public static void InitMelee()
	{
		Register(baseballBat);
		Register(nailedBat);
		Register(rustyPipe);
		Register(crowbar);
		Register(machete);
		Register(nightStick);
		Register(golfClub);
		Register(katana);
		Register(sledgeHammer);
		Register(wrench);
		Register(spanner);
	}

	// REGISTER
	public static void Register(ItemGenericMelee item)
	{
		// The name field becomes the registry name, the same text the constructor put after
		// "elrolio:".
		GameRegistry.registerItem(item, item.name);
	}
}
