/*
 * Gives each living entity a random long seed stored under "SkinSeed" and attached as extended
 * properties under a fixed key. RegisterTracker creates and attaches one, GetTracker fetches it,
 * and loading data replaces the seed.
 */
package elrolio.trackers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class SkinTracker implements IExtendedEntityProperties
{
	static final String ID = "CRAFT_DEAD_SKIN";
	
	public long seed = 0;
	
	public SkinTracker(EntityLivingBase entity)
	{
		this.seed = entity.func_70681_au().nextLong();
	}
	
	@Override
	public void saveNBTData(NBTTagCompound compound)
	{
		compound.func_74772_a("SkinSeed", this.seed);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound)
	{
		// If the key is absent, the constructor's random seed is kept.
		if(compound.func_74764_b("SkinSeed"))
		{
			this.seed = compound.func_74763_f("SkinSeed");
		}
	}
	
	@Override
	public void init(Entity entity, World world) {}
	
	public static SkinTracker GetTracker(EntityLivingBase entity)
	{
		// Returns null when no tracker is registered.
		return (SkinTracker)entity.getExtendedProperties(ID);
	}
	
	public static SkinTracker RegisterTracker(EntityLivingBase entity)
	{
		// Returns null if a tracker already exists, so callers must then use GetTracker.
		if(entity.getExtendedProperties(ID) != null)
		{
			return null;
		}
		
		SkinTracker tracker = new SkinTracker(entity);
		
		entity.registerExtendedProperties(ID, tracker);
		
		return tracker;
	}
}
