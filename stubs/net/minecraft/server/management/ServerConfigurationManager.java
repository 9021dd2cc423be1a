// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the players on the server, the ban list, and sending to the players near a point.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.server.MinecraftServer;

public class ServerConfigurationManager
{
	public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>(); // playerEntityList
	private final UserListBans bannedPlayers = new UserListBans();

	public ServerConfigurationManager(MinecraftServer server)
	{
	}

	/** playerLoggedIn: listed and placed in its world. */
	public void func_72377_c(EntityPlayerMP player)
	{
		field_72404_b.add(player);
		player.field_70170_p.func_72838_d(player);
	}

	public EntityPlayerMP func_152612_a(String name)
	{
		for(EntityPlayerMP player : field_72404_b)
		{
			if(player.func_70005_c_().equals(name)) return player;
		}
		return null;
	}

	public UserListBans func_152608_h() { return bannedPlayers; }

	public void func_148541_a(double x, double y, double z, double range, int dimension, Packet packet)
	{
		for(EntityPlayerMP player : field_72404_b)
		{
			if(player.field_71093_bK == dimension && player.func_70011_f(x, y, z) < range)
			{
				player.field_71135_a.func_147359_a(packet);
			}
		}
	}
}
