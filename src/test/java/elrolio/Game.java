package elrolio;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.Start;
import cpw.mods.fml.relauncher.Side;

import elrolio.core.ElroLio;
import elrolio.network.PacketElroLio;

import java.io.File;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

/**
 * The tests' side of the game: loads the mod through the start once a JVM, then gives players,
 * ground, ticks and packets.
 */
public class Game
{
	public static MinecraftServer server;
	public static WorldServer world;
	public static Minecraft mc;

	public static void load(Side side) throws Exception
	{
		// Each test class starts from the default settings.
		new File("config/elrolio.cfg").delete();
		Start.load(side);
		server = MinecraftServer.func_71276_C();
		world = server.func_71218_a(0);
		mc = Minecraft.func_71410_x();
		clear();
	}

	/** No entities or players left, and the time past the first ticks. */
	public static void clear()
	{
		world.field_72996_f.clear();
		world.field_73010_i.clear();
		server.func_71203_ab().field_72404_b.clear();
		world.func_82738_a(1000);
		if(mc != null)
		{
			mc.field_71441_e.field_72996_f.clear();
			mc.field_71462_r = null;
		}
	}

	public static EntityPlayerMP player(String name, double x, double y, double z)
	{
		EntityPlayerMP player = new EntityPlayerMP(server, world, new GameProfile(UUID.randomUUID(), name));
		player.func_70107_b(x, y, z);
		server.func_71203_ab().func_72377_c(player);
		return player;
	}

	/** This client joins the server again; its player and the server's, both at one place. */
	public static EntityPlayerMP clientPlayer(double x, double y, double z)
	{
		EntityPlayerMP player = Start.join(mc.field_71439_g.func_146103_bH());
		player.func_70107_b(x, y, z);
		mc.field_71439_g.func_70107_b(x, y, z);
		return player;
	}

	public static void tick(int ticks)
	{
		for(int i = 0; i < ticks; i++)
		{
			world.func_72835_b();
		}
	}

	public static void fill(Block block, int x1, int y1, int z1, int x2, int y2, int z2)
	{
		for(int x = x1; x <= x2; x++)
			for(int y = y1; y <= y2; y++)
				for(int z = z1; z <= z2; z++)
					world.func_147465_d(x, y, z, block, 0, 3);
	}

	/** A packet from the client with this ID. */
	public static void send(int id, NBTTagCompound tags)
	{
		tags.func_74768_a("ID", id);
		ElroLio.instance.network.sendToServer(new PacketElroLio(tags));
	}
}
