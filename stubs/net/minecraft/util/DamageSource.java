// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a kind of damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Damage kinds and their flags; explosion is never set here, so func_94541_c is always false,
 * unlike the game.
 */
public class DamageSource
{
	public static DamageSource field_76367_g = new DamageSource("cactus"); // cactus
	public static DamageSource field_76377_j = new DamageSource("generic").func_76348_h(); // generic

	public String field_76373_n; // damageType
	private boolean unblockable, absolute, projectile, explosion;

	public DamageSource(String type)
	{
		field_76373_n = type;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob)
	{
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player)
	{
		return new EntityDamageSource("player", player);
	}

	/**
	 * The game also zeroes hunger damage here.
	 */
	public DamageSource func_76348_h() { unblockable = true; return this; }
	public DamageSource func_151518_m() { absolute = true; return this; }
	public DamageSource func_76349_b() { projectile = true; return this; }
	public boolean func_76363_c() { return unblockable; }
	public boolean func_151517_h() { return absolute; }
	public boolean func_76352_a() { return projectile; }
	public boolean func_94541_c() { return explosion; }
	public String func_76355_l() { return field_76373_n; }
	public Entity func_76346_g() { return null; }
}
