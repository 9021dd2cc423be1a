// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the client's world: holds the client copies of entities under the server's ids.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

public class WorldClient extends World
{
	public WorldClient(int dimension, long seed)
	{
		super(new WorldProvider(dimension), true, seed);
	}

	/** addEntityToWorld: the client copy takes the id the server sent. */
	public void func_73027_a(int id, Entity entity)
	{
		entity.func_145769_d(id);
		entity.field_70170_p = this;
		addEntity(entity);
	}
}
