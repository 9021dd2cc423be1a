/*
 * Tracks injuries on one limb as bit flags in state: 1 bleeding, 2 bandaged, 4 broken, 8 splinted.
 * OnAttacked may set the bleeding and broken bits from the damage amount, and StrainInjuries may
 * clear the splint and bandage bits, hurting the host. Only state is saved to NBT; pain is not.
 */
package elrolio.trackers;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;

public class PlayerLimb
{
	// State -> 0: Open Wound, 1: Bandage, 2: Broken Bone, 3: Splint
	int state = 0;
	/**
	 * Raised by 10 for each splint or bandage lost, and never saved or read.
	 */
	int pain = 0;
	
	public NBTTagCompound saveToNBT()
	{
		NBTTagCompound tags = new NBTTagCompound();
		
		tags.func_74768_a("state", this.state);
		
		return tags;
	}
	
	public void loadFromNBT(NBTTagCompound tags)
	{
		this.state = tags.func_74762_e("state");
	}
	
	public boolean IsBleeding()
	{
		return (state & 1) == 1;
	}
	
	public boolean IsBandaged()
	{
		return (state & 2) == 2;
	}
	
	public boolean IsBroken()
	{
		return (state & 4) == 4;
	}
	
	public boolean HasSplint()
	{
		return (state & 8) == 8;
	}
	
	public void StrainInjuries(EntityLivingBase host)
	{
		// Runs every 10 ticks while the host sprints, giving a 10% chance each time.
		if(HasSplint() && host.func_70681_au().nextFloat() < 0.1F) // Splint can become damaged with sprinting
		{
			if(host instanceof EntityPlayer)
			{
				((EntityPlayer)host).func_146105_b(new ChatComponentText("Your splint has snapped from over strain"));
			}
			this.pain += 10;
			host.func_70097_a(DamageSource.field_76377_j, 2F);
			state &= ~8;
		}
		
		if(IsBandaged() && host.func_70681_au().nextFloat() < 0.05F) // Bandage can be torn from sprinting
		{
			if(host instanceof EntityPlayer)
			{
				((EntityPlayer)host).func_146105_b(new ChatComponentText("Your bandage has torn from over strain"));
			}
			this.pain += 10;
			host.func_70097_a(DamageSource.field_76377_j, 2F);
			// The splint and bandage checks are separate, so one call can remove both and deal 2
			// damage twice.
			state &= ~2;
		}
	}
	
	public void OnUpdate(EntityLivingBase host)
	{
		if(host.field_70173_aa % 10 != 0)
		{
			return;
		}
		
		if(host.func_70051_ag()) // Strain injuries when sprinting
		{
			StrainInjuries(host);
		}
	}
	
	public void OnAttacked(EntityLivingBase host, DamageSource type, float damage)
	{
		Random rand = host.func_70681_au();
		
		if(damage >= 2F)
		{
			// The bleed chance is (damage-2)/18, halved when the flag on type is true; for example
			// 10 damage gives 8/18, about 44%, or 4/18.
			if((rand.nextFloat() * 18F) < ((damage - 2F) / (type.func_76352_a() ? 2F : 1F)))
			{
				this.state |= 1;
			}
			
			StrainInjuries(host);
		}
		
		if(damage >= 6F)
		{
			// Breaking starts at 6 damage with chance (damage-2)/14; for example 10 damage gives
			// 8/14, about 57%.
			if((rand.nextFloat() * 14F) < ((damage - 2F) / (type.func_94541_c() ? 2F : 1F)))
			{
				this.state |= 4;
			}
		}
	}
}
