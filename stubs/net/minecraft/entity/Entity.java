// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an entity: place, motion, turn, box, id, ticks, fire, web, extended properties.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity
{
	private static int field_70152_a; // nextEntityID
	private int field_145783_c; // entityId
	public World field_70170_p; // worldObj
	public double field_70165_t, field_70163_u, field_70161_v; // posX, posY, posZ
	public double field_70159_w, field_70181_x, field_70179_y; // motionX, motionY, motionZ
	public float field_70177_z, field_70125_A; // rotationYaw, rotationPitch
	public AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0); // boundingBox
	public float field_70130_N = 0.6F, field_70131_O = 1.8F; // width, height
	public boolean field_70128_L; // isDead
	public boolean field_70156_m; // preventEntitySpawning
	public boolean field_70134_J; // isInWeb
	public Random field_70146_Z = new Random(); // rand
	public int field_70173_aa; // ticksExisted
	public int field_70172_ad; // hurtResistantTime
	public int field_71093_bK; // dimension
	public Entity field_70154_o; // ridingEntity
	protected int field_70151_c; // fire
	protected UUID field_96093_i = UUID.randomUUID(); // entityUniqueID
	private boolean sprinting, sneaking;
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

	public Entity(World world)
	{
		field_145783_c = field_70152_a++;
		field_70170_p = world;
		if(world != null)
		{
			field_71093_bK = world.field_73011_w.field_76574_g;
		}
		func_70107_b(0, 0, 0);
		func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
		for(IExtendedEntityProperties props : extendedProperties.values())
		{
			props.init(this, world);
		}
	}

	protected abstract void func_70088_a(); // entityInit

	public int func_145782_y() { return field_145783_c; }
	public void func_145769_d(int id) { field_145783_c = id; } // setEntityId
	public UUID func_110124_au() { return field_96093_i; }
	/**
	 * The class's simple name in this stub, where the game gives the translated
	 * "entity.<name>.name" string for the entity's registered name.
	 */
	public String func_70005_c_() { return getClass().getSimpleName(); } // getCommandSenderName

	protected void func_70105_a(float width, float height) // setSize
	{
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2F;
		field_70121_D = AxisAlignedBB.func_72330_a(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public double func_70011_f(double x, double y, double z)
	{
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public void func_70016_h(double x, double y, double z) { field_70159_w = x; field_70181_x = y; field_70179_y = z; }
	public void func_70024_g(double x, double y, double z) { field_70159_w += x; field_70181_x += y; field_70179_y += z; }
	public boolean func_70027_ad() { return field_70151_c > 0; }
	public void func_70015_d(int seconds) { field_70151_c = Math.max(field_70151_c, seconds * 20); } // setFire
	public void func_70066_B() { field_70151_c = 0; }
	public boolean func_70051_ag() { return sprinting; }
	public void func_70031_b(boolean b) { sprinting = b; }
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean b) { sneaking = b; } // setSneaking
	public float func_70047_e() { return field_70131_O * 0.85F; }
	public void func_70062_b(int slot, ItemStack stack) {}
	public boolean func_70067_L() { return false; }
	public boolean func_70097_a(DamageSource source, float amount) { return false; }
	public void func_70106_y() { field_70128_L = true; }
	public void func_70110_aj() { field_70134_J = true; }
	public float func_70111_Y() { return 0.1F; }
	public boolean canRiderInteract() { return false; }
	public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {} // onCollideWithPlayer

	public IExtendedEntityProperties getExtendedProperties(String id) { return extendedProperties.get(id); }

	public String registerExtendedProperties(String id, IExtendedEntityProperties props)
	{
		// A second registration under the same id replaces the first here and returns the id
		// unchanged, while Forge keeps both by adding a number to the new id and returns that.
		extendedProperties.put(id, props);
		return id;
	}

	/** onUpdate */
	public void func_70071_h_()
	{
		func_70030_z();
	}

	/** onEntityUpdate: burns down the fire. */
	public void func_70030_z()
	{
		// Only counts the fire down in this stub; the game's entity tick also deals fire damage
		// and handles water and lava.
		if(field_70151_c > 0) field_70151_c--;
	}

	/** moveEntity: a web slows the move; then the blocks the box touches are told. */
	public void func_70091_d(double x, double y, double z)
	{
		if(field_70134_J)
		{
			field_70134_J = false;
			x *= 0.25D;
			y *= 0.05D;
			z *= 0.25D;
			field_70159_w = field_70181_x = field_70179_y = 0D;
		}
		// The box moves the full offset here with no check against solid blocks, unlike the game,
		// which clips the move at block boxes.
		func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
		AxisAlignedBB b = field_70121_D;
		for(int i = MathHelper.func_76128_c(b.field_72340_a + 0.001D); i <= MathHelper.func_76128_c(b.field_72336_d - 0.001D); i++)
			for(int j = MathHelper.func_76128_c(b.field_72338_b + 0.001D); j <= MathHelper.func_76128_c(b.field_72337_e - 0.001D); j++)
				for(int k = MathHelper.func_76128_c(b.field_72339_c + 0.001D); k <= MathHelper.func_76128_c(b.field_72334_f - 0.001D); k++)
				{
					field_70170_p.func_147439_a(i, j, k).func_149670_a(field_70170_p, i, j, k, this);
				}
	}
}
