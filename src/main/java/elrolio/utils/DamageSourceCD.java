/*
 * Builds entity-attributed damage sources for shots. BulletDamage ignores the receiver and makes a
 * fresh DamageSourceCD typed "player" or "mob" depending on whether the shooter is an
 * EntityPlayer.
 */
package elrolio.utils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;

public class DamageSourceCD extends EntityDamageSource
{
	
	public DamageSourceCD(String damageTypeIn, Entity damageSourceEntityIn) 
	{
		super(damageTypeIn, damageSourceEntityIn);
	}
	
	public DamageSource BulletDamage(EntityLivingBase shooter, boolean armorPiercing)
	{
		DamageSourceCD src;
		
		if(shooter instanceof EntityPlayer)
		{
			src = new DamageSourceCD("player", shooter);
		}else
		{
			src = new DamageSourceCD("mob", shooter);
		}
		
		// func_76348_h() is applied only for armor-piercing shots, while the other two calls are
		// made for every shot.
		if(armorPiercing) src.func_76348_h();
	    src.func_151518_m();
		src.func_76349_b();
		
		return src;
	}
	
}
