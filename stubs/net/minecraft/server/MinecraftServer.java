// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the server: its worlds, player list and ban list; files sit in the working directory.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;

public class MinecraftServer
{
	private static MinecraftServer field_71309_l; // mcServer
	public final List<WorldServer> worldServers = new ArrayList<WorldServer>();
	private final ServerConfigurationManager field_71318_t; // serverConfigManager
	public boolean field_71317_u = true; // serverRunning

	public MinecraftServer(long seed)
	{
		field_71309_l = this;
		field_71318_t = new ServerConfigurationManager(this);
		worldServers.add(new WorldServer(this, 0, seed));
	}

	public static MinecraftServer func_71276_C() { return field_71309_l; }
	public ServerConfigurationManager func_71203_ab() { return field_71318_t; }
	public boolean func_71278_l() { return field_71317_u; }
	public void func_71263_m() { field_71317_u = false; } // initiateShutdown
	public File func_71209_f(String name) { return new File(name); }

	public WorldServer func_71218_a(int dimension)
	{
		for(WorldServer world : worldServers)
		{
			if(world.field_73011_w.field_76574_g == dimension) return world;
		}
		return worldServers.get(0);
	}
}
