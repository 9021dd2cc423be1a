// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: entity names and ids.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry
{
	/** The next free global id. */
	private static int nextGlobalId = 200;
	/** Mod entities: modid.name to class. */
	public static final Map<String, Class<? extends Entity>> modEntities = new LinkedHashMap<String, Class<? extends Entity>>();

	public static int findGlobalUniqueEntityId()
	{
		return nextGlobalId;
	}

	public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String name, int id)
	{
		nextGlobalId = Math.max(nextGlobalId, id + 1);
	}

	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		modEntities.put(GameRegistry.activeModId + "." + name, entityClass);
	}
}
