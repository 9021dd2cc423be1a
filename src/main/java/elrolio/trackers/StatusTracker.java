/*
 * Holds per-player status attached as extended properties. onUpdate resets a click count every 20
 * ticks and flags server players whose count in that window reaches 16, and it lowers warnings by
 * one every 2400 ticks. No fields are saved or loaded, so all values return to their defaults with
 * each new tracker.
 */
package elrolio.trackers;

import elrolio.utils.HackTracker;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class StatusTracker implements IExtendedEntityProperties
{
	static final String ID = "CRAFT_DEAD_STATUS";
	
	float hydration = 100F;
	float blood = 100F;
	int bleedOut = 0;
	boolean brokenLeg = false;
	boolean brokenArm = false;
	
	public boolean firing = false;
	/**
	 * Incremented elsewhere and reset only by onUpdate, so the count covers the ticks since the
	 * last reset.
	 */
	public int clicks = 0;
	public int warnings = 0;
	
	public StatusTracker(EntityPlayer player){}
	
	@Override
	public void saveNBTData(NBTTagCompound compound)
	{
	}

	@Override
	public void loadNBTData(NBTTagCompound compound)
	{
	}
	
	@Override
	public void init(Entity entity, World world) {}
	
	public void onUpdate(EntityPlayer player)
	{
		// Once a second, flag players averaging 0.8 or more clicks per tick
		if(player.field_70173_aa%20 == 0 && this.clicks > 0)
		{
			// 16 clicks in the window gives 16/20 = 0.8 and is flagged; players that are not
			// EntityPlayerMP are reset without being flagged.
			if(this.clicks / 20F >= 0.8F && player instanceof EntityPlayerMP)
			{
				this.clicks = 0;
				HackTracker.instance.FlagAutoClicker((EntityPlayerMP)player);
				// Returning here skips the warning decay, and since 2400 is a multiple of 20 a
				// flag on such a tick delays it by a full cycle.
				return;
			}
			this.clicks = 0;
		}
		
		if(player.field_70173_aa%2400 == 0 && this.warnings > 0)
		{
			this.warnings--;
		}
	}
	
	public static StatusTracker GetTracker(EntityPlayer player)
	{
		return (StatusTracker)player.getExtendedProperties(ID);
	}
	
	public static StatusTracker RegisterTracker(EntityPlayer player)
	{
		if(player.getExtendedProperties(ID) != null)
		{
			return null;
		}
		
		StatusTracker tracker = new StatusTracker(player);
		
		player.registerExtendedProperties(ID, tracker);
		
		return tracker;
	}
}
