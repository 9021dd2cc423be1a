/*
 * Implements gun behaviour on ItemStacks and keeps all per-gun state in the stack's NBT tag. That
 * tag holds the "Mode" index, the "Burst" counter, "LastShot"/"LastShotTick" timing, the "Reload"
 * countdown, the loaded clip as a stack under "Clip", parts under each PartType name, "TINT" and a
 * "Camos" list. FireBullet is the central path: it rate-limits trigger calls and applies the fire
 * mode. An empty clip starts SetReloading when the player carries a fitting clip. Otherwise it
 * spends a round through useBullet, alerts nearby EntityZombieWalkers and ray-casts each pellet
 * with AuxUtilities.RayCastEntity. The clip helpers decode the stored stack and must write it back
 * after any change.
 */
package elrolio.utils;

import elrolio.core.ElroLio;
import elrolio.entities.EntityZombieWalker;
import elrolio.items.interfaces.ItemClip;
import elrolio.items.interfaces.ItemPart;
import elrolio.items.interfaces.ItemWeapon;
import elrolio.network.PacketElroLio;

import java.awt.Color;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.util.Constants;

public class GunHelper
{
	public static ItemWeapon GetItemWeapon(ItemStack stack)
	{
		if(stack != null && stack.func_77973_b() instanceof ItemWeapon) return (ItemWeapon)stack.func_77973_b();
		return null;
	}
	
	public static void FireBullet(EntityLivingBase shooter, ItemStack gun)
	{
		if(shooter == null) return;
		FireBullet(shooter, gun, shooter.func_70676_i(1.0F));
	}
	
	/**
	 * Returns at once for non-weapons or a null shooter or gun, and when the shooter's world has
	 * field_72995_K set.
	 */
	public static void FireBullet(EntityLivingBase shooter, ItemStack gun, Vec3 direction)
	{
		ItemWeapon wep = GunHelper.GetItemWeapon(gun);
		
		if(wep == null || shooter == null || gun == null || shooter.field_70170_p.field_72995_K) return;
		
		if(gun.func_77978_p() == null)
		{
			gun.func_77982_d(new NBTTagCompound());
		}
		
		FireMode mode = GetMode(gun);
		int burst = gun.func_77978_p().func_74762_e("Burst");
		
		// Splits each 1200-tick window into RPM slots. With RPM 600 and world time 1230, curShot =
		// round(30 / 1200 * 600) = 15. A second call in the same 2-tick slot gets the same value
		// and is dropped below.
		int curShot = Math.round(((shooter.field_70170_p.func_82737_E() % 1200F) / 1200f) * wep.RPM());
		int lastShot = gun.func_77978_p().func_74762_e("LastShot");
		
		// A raw tick counter that wraps at 12000. It is used to tell a held trigger from a new
		// pull.
		int curShotTick = (int)(shooter.field_70170_p.func_82737_E() % 12000);
		int lastShotTick = gun.func_77978_p().func_74762_e("LastShotTick");
		
		if(lastShot == curShot)
		{
			gun.func_77978_p().func_74768_a("LastShotTick", curShotTick);
			return;
		}

		// In SAFETY, SEMI, or BURST with no follow-up shots left, a call within 2 ticks of the
		// last one counts as the trigger still held. It only refreshes LastShotTick, so a held
		// trigger keeps refreshing and fires no more until it has been idle for over 2 ticks.
		if((mode == FireMode.SAFETY || mode == FireMode.SEMI || (mode == FireMode.BURST && burst <= 0)) && Math.abs(curShotTick - lastShotTick) <= 2)
		{
			gun.func_77978_p().func_74768_a("LastShotTick", curShotTick);
			return;
		}
		
		
		gun.func_77978_p().func_74768_a("LastShot", curShot);
		gun.func_77978_p().func_74768_a("LastShotTick", curShotTick);
		
		if(mode == FireMode.SAFETY)
		{
			shooter.field_70170_p.func_72956_a(shooter, "random.click", 0.5F, 1.5F);
			return;
		}

		ItemStack clipStack = getClip(gun);
		
		// Burst counts the follow-up shots left. A fresh pull with BurstSize 3 stores 2, then 1,
		// then 0, after which the held-trigger check above applies again. The counter changes
		// before the clip check, so a dry pull also uses it up.
		if(burst > 0)
		{
			gun.func_77978_p().func_74768_a("Burst", burst-1);
		}else
		{
			gun.func_77978_p().func_74768_a("Burst", wep.BurstSize() - 1);
		}
		
		// The clip counts as spent when missing, at stack size 0 or below, or damageable with its
		// damage at or above the maximum.
		if(clipStack == null || clipStack.field_77994_a <= 0 || (clipStack.func_77984_f() && clipStack.func_77960_j() >= clipStack.func_77958_k()))
		{
			if(shooter instanceof EntityPlayer && getFirstValidClip(wep, ((EntityPlayer)shooter).field_71071_by) >= 0)
			{
				SetReloading((EntityPlayer)shooter, gun);
			}else if(gun.func_77978_p().func_74762_e("Reload") <= 0)
			{
				shooter.field_70170_p.func_72956_a(shooter, "random.click", 0.5F, 1.5F);
			}
			return;
		}
		
		// Firing with a loaded clip sets any pending Reload countdown back to 0.
		if(gun.func_77978_p().func_74762_e("Reload") >= 0) gun.func_77978_p().func_74768_a("Reload", 0);
		
		ItemClip clip = (ItemClip)clipStack.func_77973_b();
		
		float modRecoil = 1F;
		float modDamage = 1F;
		
		boolean suppressed = false;
		
		// Each fitted part multiplies the modifiers. Parts with recoil 0.8 and 0.9 give modRecoil
		// 0.72.
		ItemStack[] parts = new ItemStack[]{getPart(gun, PartType.SIGHTRAIL), getPart(gun, PartType.SUPPRESSOR), getPart(gun, PartType.UNDERRAIL)};
		
		for(ItemStack pStack : parts)
		{
			if(pStack == null) continue;
			
			ItemPart part = (ItemPart)pStack.func_77973_b();
			
			modRecoil *= part.RecoilModifier();
			modDamage *= part.DamageModifier();
			
			if(part.Silenced()) suppressed = true;
		}

		// useBullet reads the clip from the tag again and writes back the spent round. If it
		// fails, no sound plays and no pellets are cast.
		if(!useBullet(shooter, gun)) return;

		shooter.field_70170_p.func_72956_a(shooter, wep.SoundFire(), 0.5F, 0.9F + (shooter.func_70681_au().nextFloat() * 0.2F));
		
		if(!suppressed) //alarm zombies
		{
			// Walkers within 64 blocks on each axis whose func_70777_m() is null get a path to the
			// shooter's position and a 600-tick effect at level 1.
			List<EntityZombieWalker> walkers = shooter.field_70170_p.func_72872_a(EntityZombieWalker.class, shooter.field_70121_D.func_72314_b(64, 64, 64));
			
			for(EntityZombieWalker zomb : walkers)
			{
				if(zomb.func_70777_m() == null)
				{
					zomb.func_70661_as().func_75484_a(zomb.func_70661_as().func_75488_a(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v), 1D);
					zomb.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 600, 1, true));
				}
			}
		}
		
		for(int i = 0; i < clip.BulletsPerShot(); i++)
		{
			// Each offset is uniform in [-BulletError/2, BulletError/2]. With BulletError 4, that
			// is -2 to 2.
			float xOff = (shooter.func_70681_au().nextFloat() * clip.BulletError()) - (clip.BulletError() / 2F);
			float zOff = (shooter.func_70681_au().nextFloat() * clip.BulletError()) - (clip.BulletError() / 2F);
			
			// Each pellet turns its own copy of the direction, so the offsets do not add up.
			Vec3 pellet = direction.func_72441_c(0D, 0D, 0D);
			pellet.func_72440_a(xOff);
			pellet.func_72446_c(zOff);
			
			MovingObjectPosition mop = AuxUtilities.RayCastEntity(shooter, clip.FireDistance(), pellet);
			Entity entity = mop == null? null : mop.field_72308_g;
			
			if(entity != null && entity instanceof EntityLivingBase)
			{
				// A hit within 0.25 of the entity's eye height counts as a head shot.
				boolean headShot = Math.abs(entity.func_70047_e() + entity.field_70163_u - mop.field_72307_f.field_72448_b) < 0.25F;
				
				entity.field_70172_ad = 0;
				// Motion is saved before damage so that only the horizontal change the hit adds is
				// kept, scaled by GetForce() * modRecoil. For example, mx 0 moved to 0.4 with
				// force 0.5 ends at 0.2. Vertical motion is restored unchanged.
				double mx = entity.field_70159_w;
				double my = entity.field_70181_x;
				double mz = entity.field_70179_y;
				
				boolean undead = ((EntityLivingBase)entity).func_70668_bt() == EnumCreatureAttribute.UNDEAD;
				
				// For example, BulletDamage 10 on an undead head shot with modDamage 1 deals 10 *
				// 2 * 0.75 = 15.
				entity.func_70097_a(DamageSource.func_76358_a(shooter), clip.BulletDamage() * (headShot? 2F : 1F) * (undead? 0.75F : 1F) * modDamage);
				
				entity.field_70159_w = mx + ((entity.field_70159_w - mx) * clip.GetForce() * modRecoil);
				entity.field_70181_x = my;
				entity.field_70179_y = mz + ((entity.field_70179_y - mz) * clip.GetForce() * modRecoil);
			}
			
			if(mop != null)
			{
				// OnImpact runs for block hits too, and then entity is null.
				clip.OnImpact(shooter, entity, mop.field_72307_f);
			}
		}
		
		// Only EntityPlayerMP shooters get the packet with ID 0, carrying the scaled force.
		if (shooter instanceof EntityPlayerMP)
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("ID", 0);
			tag.func_74776_a("Force", clip.GetForce() * modRecoil);
			ElroLio.instance.network.sendTo(new PacketElroLio(tag), (EntityPlayerMP)shooter);
		}
	}
	
	/**
	 * Starts the countdown only when Reload is 0 or less, so repeated calls during a reload don't
	 * restart it. Weapons holding at most one round eject their current clip first.
	 */
	public static void SetReloading(EntityPlayer player, ItemStack gun)
	{
		ItemWeapon wep = GetItemWeapon(gun);
		if(wep == null) return;
		
		if(gun.func_77978_p() == null)
		{
			gun.func_77982_d(new NBTTagCompound());
		}
		
		if(gun.func_77978_p().func_74762_e("Reload") <= 0)
		{
			if(wep.ClipCapacity() <= 1)
			{
				unloadClip(player, gun);
			}
			gun.func_77978_p().func_74768_a("Reload", wep.ReloadTicks());
		}
	}
	
	/**
	 * Picks the fitting, not-spent clip with the lowest damage value, and ties keep the earlier
	 * slot. A clip with damage 0 or less returns at once. The method returns -1 when none fits.
	 */
	public static int getFirstValidClip(ItemWeapon wep, IInventory invo)
	{
		int index = -1;
		ItemStack selected = null;
		
		for(int i = 0; i < invo.func_70302_i_(); i++)
		{
			ItemStack stack = invo.func_70301_a(i);
			if(stack != null && (stack.func_77973_b() instanceof ItemClip) && wep.supportsClip((ItemClip)stack.func_77973_b()) && (!stack.func_77984_f() || stack.func_77960_j() < stack.func_77958_k()))
			{
				if(selected == null || selected.func_77960_j() > stack.func_77960_j())
				{
					index = i;
					selected = stack;
					if(selected.func_77960_j() <= 0) return index;
				}
			}
		}
		
		return index;
	}
	
	/**
	 * A damageable clip gains wear and is stored again. A non-damageable clip loses one from its
	 * stack size, and its key is removed when the size reaches 0. A spent damageable clip returns
	 * false.
	 */
	public static boolean useBullet(EntityLivingBase entity, ItemStack gun)
	{
		if(gun == null || gun.func_77978_p() == null || entity == null) return false;
		
		ItemStack clip = ItemStack.func_77949_a(gun.func_77978_p().func_74775_l("Clip"));
		
		if(clip == null || !(clip.func_77973_b() instanceof ItemClip))
		{
			return false;
		}else if(clip.func_77984_f() && clip.func_77960_j() < clip.func_77958_k())
		{
			clip.func_96631_a(1, entity.func_70681_au());
			gun.func_77978_p().func_74782_a("Clip", clip.func_77955_b(new NBTTagCompound()));
			return true;
		}else if(!clip.func_77984_f())
		{
			clip.field_77994_a--;
			
			if(clip.field_77994_a > 0)
			{
				gun.func_77978_p().func_74782_a("Clip", clip.func_77955_b(new NBTTagCompound()));
			}else
			{
				gun.func_77978_p().func_82580_o("Clip");
			}
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns null when the gun has no tag or the "Clip" entry isn't an ItemClip.
	 */
	public static ItemStack getClip(ItemStack gun)
	{
		if(gun.func_77978_p() == null) return null;
		
		ItemStack clip = ItemStack.func_77949_a(gun.func_77978_p().func_74775_l("Clip"));
		
		if(clip == null || !(clip.func_77973_b() instanceof ItemClip))
		{
			return null;
		}
		
		return clip;
	}
	
	/**
	 * Returns true when there is nothing to do for a non-weapon or a tagless gun, and false when
	 * no clip is loaded. Otherwise a copy goes to the inventory, or is dropped when it doesn't
	 * fit, and the key is cleared.
	 */
	public static boolean unloadClip(EntityPlayer player, ItemStack gun)
	{
		ItemWeapon wep = GetItemWeapon(gun);
		
		if(wep == null || gun.func_77978_p() == null) return true;
		
		ItemStack clip = getClip(gun);
		
		if(clip == null)
		{
			return false;
		}
		
		clip = clip.func_77946_l();
		
		if(!player.field_71071_by.func_70441_a(clip))
		{
			player.func_71019_a(clip, false);
		}else
		{
			player.field_71069_bz.func_75142_b();
		}
		
		gun.func_77978_p().func_82580_o("Clip");
		player.field_70170_p.func_72956_a(player, wep.SoundReloadStart(), 1F, 1F);
		
		return true;
	}
	
	/**
	 * When a clip is already loaded, the new one is merged only if it is the same item, not
	 * damageable, and the combined count stays within ClipCapacity(). The merge grows the caller's
	 * clip stack in place before storing it.
	 */
	public static boolean loadClip(EntityPlayer player, ItemStack gun, ItemStack clip)
	{
		ItemWeapon wep = GetItemWeapon(gun);
		
		if(wep == null || gun.func_77978_p() == null) gun.func_77982_d(new NBTTagCompound());
		if(clip == null) return false;
		
		if(player == null || !(clip.func_77973_b() instanceof ItemClip) || !wep.supportsClip((ItemClip)clip.func_77973_b())) return false;
		
		ItemStack oldClip = getClip(gun);
		
		if(oldClip != null)
		{
			if(oldClip.func_77973_b() != clip.func_77973_b() || clip.func_77984_f() || clip.field_77994_a + oldClip.field_77994_a > wep.ClipCapacity()) return false;
			
			clip.field_77994_a += oldClip.field_77994_a;
		}
		
		gun.func_77978_p().func_74782_a("Clip", clip.func_77955_b(new NBTTagCompound()));
		
		player.field_70170_p.func_72956_a(player, wep.SoundReloadEnd(), 1F, 1F);
		
		return true;
	}
	
	/**
	 * Moves to the next mode the weapon supports, wrapping past AUTO. For example, from SEMI with
	 * only SAFETY and AUTO supported, it skips BURST and stores 3. If no other mode is supported,
	 * nothing changes.
	 */
	public static void ToggleMode(ItemStack stack)
	{
		ItemWeapon wep = GetItemWeapon(stack);
		
		if(wep == null) return;
		
		FireMode mode;
		int i = GetMode(stack).ordinal();
		
		for(int j = (i + 1) % FireMode.values().length; j != i; j = (j + 1) % FireMode.values().length)
		{
			mode = FireMode.values()[j];
			if(!wep.SupportsMode(mode)) continue;
			if(stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74768_a("Mode", j);
			break;
		}
	}
	
	/**
	 * The stored index is taken modulo the mode count, so 5 reads as SEMI. Non-weapons give null,
	 * and untagged weapons give DefaultMode().
	 */
	public static FireMode GetMode(ItemStack stack)
	{
		ItemWeapon wep = GetItemWeapon(stack);
		if(wep == null) return null;
		
		if(stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("Mode"))
		{
			return FireMode.values()[stack.func_77978_p().func_74762_e("Mode") % FireMode.values().length];
		}else
		{
			return wep.DefaultMode();
		}
	}
	
	public static void removePart(ItemStack weapon, PartType type)
	{
		if(weapon == null || weapon.func_77978_p() == null) return;
		weapon.func_77978_p().func_82580_o(type.toString());
	}
	
	/**
	 * The part's own type must match type and that slot must be empty, so a fitted part is never
	 * overwritten.
	 */
	public static boolean addPart(ItemStack weapon, PartType type, ItemStack part)
	{
		ItemWeapon wep = GetItemWeapon(weapon);
		
		if(weapon == null || type == null || part == null || !wep.SupportsPart(part)) return false;
		
		ItemPart itemPart = (ItemPart)part.func_77973_b();
		
		if(itemPart.GetType() != type || GunHelper.getPart(weapon, itemPart.GetType()) != null) return false;
		
		if(weapon.func_77978_p() == null) weapon.func_77982_d(new NBTTagCompound());
		weapon.func_77978_p().func_74782_a(itemPart.GetType().toString(), part.func_77955_b(new NBTTagCompound()));
		
		return true;
	}
	
	public static ItemStack getPart(ItemStack weapon, PartType type)
	{
		if(weapon == null || type == null || weapon.func_77978_p() == null) return null;
		
		ItemStack part = ItemStack.func_77949_a(weapon.func_77978_p().func_74775_l(type.toString()));
		
		if(part == null || !(part.func_77973_b() instanceof ItemPart))
		{
			return null;
		}
		
		return part;
	}
	
	/**
	 * Returns the stored RGB value, the weapon's defColor() when nothing is stored, or DARK_GRAY
	 * for non-weapons.
	 */
	public static Color getTint(ItemStack stack)
	{
		ItemWeapon wep = GetItemWeapon(stack);
		
		if(wep == null) return Color.DARK_GRAY;
		
		if(stack != null && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("TINT"))
		{
			return new Color(stack.func_77978_p().func_74762_e("TINT"));
		}else
		{
			return wep.defColor();
		}
	}
	
	public static void setTint(ItemStack stack, Color c)
	{
		if(stack == null || c == null) return;
		
		if(stack.func_77978_p() == null)
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		
		stack.func_77978_p().func_74768_a("TINT", c.getRGB());
	}
	
	public static void clearCamo(ItemStack stack)
	{
		if(stack == null || stack.func_77978_p() == null) return;
		stack.func_77978_p().func_82580_o("Camos");
	}
	
	/**
	 * Appends to the existing "Camos" list, creating it if absent, and stores the list back under
	 * the same key.
	 */
	public static void addCamo(ItemStack stack, String res, Color c)
	{
		if(stack == null || res == null || c == null || res.length() <= 0) return;
		if(stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
		
		NBTTagCompound camo = new NBTTagCompound();
		camo.func_74768_a("COLOR", c.getRGB());
		camo.func_74778_a("TEX", res);
		
		NBTTagList list = stack.func_77978_p().func_150295_c("Camos", Constants.NBT.TAG_COMPOUND);
		list.func_74742_a(camo);
		
		stack.func_77978_p().func_74782_a("Camos", list);
	}
	
	/**
	 * Each constant's name is used as the NBT key for its part, so renaming one orphans saved
	 * parts.
	 */
	public static enum PartType
	{
		SIGHTRAIL,
		SUPPRESSOR,
		UNDERRAIL;
	}
	
	/**
	 * The ordinal is what "Mode" stores, so reordering these constants changes saved guns.
	 */
	public static enum FireMode
	{
		SAFETY,
		SEMI,
		BURST,
		AUTO;
	}
}
