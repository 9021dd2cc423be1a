// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a living entity: health, attributes, damage with knockback and hurt resistance, potions, look, held item.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity
{
	private Map<String, IAttributeInstance> attributes;
	private final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();
	private float health;
	public float field_70759_as, field_70758_at; // rotationYawHead, prevRotationYawHead
	public float field_70726_aT; // cameraPitch
	public int field_70771_an = 20; // maxHurtResistantTime
	private EntityLivingBase field_70755_b; // entityLivingToAttack (revenge target)

	public EntityLivingBase(World world)
	{
		super(world);
		func_110147_ax();
		health = (float)func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
		field_70156_m = true;
	}

	protected void func_70088_a() {}

	/** applyEntityAttributes */
	protected void func_110147_ax()
	{
		registerAttribute(SharedMonsterAttributes.field_111267_a);
		registerAttribute(SharedMonsterAttributes.field_111266_c);
		registerAttribute(SharedMonsterAttributes.field_111263_d);
	}

	/** Registers an attribute for this entity. */
	protected IAttributeInstance registerAttribute(IAttribute attribute)
	{
		if(attributes == null) attributes = new HashMap<String, IAttributeInstance>();
		IAttributeInstance inst = new ModifiableAttributeInstance(attribute);
		attributes.put(attribute.func_111108_a(), inst);
		return inst;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.get(attribute.func_111108_a()); }
	public float func_110143_aJ() { return health; } // getHealth
	public Random func_70681_au() { return field_70146_Z; }
	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
	public abstract ItemStack func_70694_bm();
	public EntityLivingBase func_70643_av() { return field_70755_b; } // getAITarget
	public boolean func_70067_L() { return !field_70128_L; }
	public void func_70690_d(PotionEffect effect) { activePotions.put(effect.func_76456_a(), effect); }
	public PotionEffect func_70660_b(net.minecraft.potion.Potion potion) { return activePotions.get(potion.field_76415_H); } // getActivePotionEffect

	/** getLook: the unit vector the entity faces. */
	public Vec3 func_70676_i(float partial)
	{
		float yaw = field_70177_z * (float)Math.PI / 180F, pitch = field_70125_A * (float)Math.PI / 180F;
		float c = MathHelper.func_76134_b(pitch);
		return Vec3.func_72443_a(-MathHelper.func_76126_a(yaw) * c, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * c);
	}

	/** Health down and a knockback from the attacker, unless the hurt resistance still holds. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Any hit in the second half of the resistance time is refused here; the game lets a
		// bigger hit through and applies only the difference.
		if(field_70170_p.field_72995_K || field_70128_L || field_70172_ad > field_70771_an / 2F) return false;
		field_70172_ad = field_70771_an;
		health -= amount;
		Entity attacker = source.func_76346_g();
		if(attacker instanceof EntityLivingBase) field_70755_b = (EntityLivingBase)attacker;
		if(attacker != null)
		{
			double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
			func_70653_a(attacker, amount, dx, dz);
		}
		// Removed at once in this stub, where the game first runs its death handling and a short
		// death animation.
		if(health <= 0F) func_70106_y();
		return true;
	}

	/** knockBack: pushed away from (dx, dz) and up. */
	public void func_70653_a(Entity attacker, float amount, double dx, double dz)
	{
		double len = Math.sqrt(dx * dx + dz * dz);
		if(len < 1.0E-4D) return;
		// Knockback resistance is not read here, unlike the game, which may skip the push by it.
		double push = 0.4D;
		field_70159_w = field_70159_w / 2D - dx / len * push;
		field_70181_x = Math.min(0.4D, field_70181_x / 2D + push);
		field_70179_y = field_70179_y / 2D - dz / len * push;
	}

	/** onUpdate: Forge's LivingUpdateEvent first (cancelled, the tick stops), then the entity's tick. */
	@Override
	public void func_70071_h_()
	{
		if(MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
		super.func_70071_h_();
		field_70758_at = field_70759_as;
		if(field_70172_ad > 0) field_70172_ad--;
		for(PotionEffect effect : activePotions.values().toArray(new PotionEffect[0]))
		{
			if(!effect.tick()) activePotions.remove(effect.func_76456_a());
		}
		func_70636_d();
	}

	/** onLivingUpdate: moves by the motion. */
	public void func_70636_d()
	{
		// No gravity, friction or jump here, unlike the game's living tick.
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
	}
}
