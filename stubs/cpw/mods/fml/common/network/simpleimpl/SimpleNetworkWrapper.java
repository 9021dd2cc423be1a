// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a channel that delivers, in this process, to the other side's handler through toBytes, a ByteBuf and fromBytes.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper
{
	public final String name;
	private final Map<Side, Map<Class<?>, IMessageHandler>> handlers = new HashMap<Side, Map<Class<?>, IMessageHandler>>();
	/** Messages sent through this channel, both ways. */
	public int sent = 0;

	public SimpleNetworkWrapper(String name)
	{
		this.name = name;
		handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler>());
		handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler>());
	}

	/**
	 * The discriminator is ignored here, whereas FML writes it as the first byte of each packet to
	 * tell message types apart.
	 */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side)
	{
		try
		{
			handlers.get(side).put(message, handler.newInstance());
		} catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public int handlerCount(Side side)
	{
		return handlers.get(side).size();
	}

	private IMessage copy(IMessage msg)
	{
		sent++;
		ByteBuf buf = Unpooled.buffer();
		msg.toBytes(buf);
		try
		{
			IMessage out = msg.getClass().newInstance();
			out.fromBytes(buf);
			return out;
		} catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void sendToServer(IMessage msg)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		Minecraft mc = Minecraft.func_71410_x();
		IMessage out = copy(msg);
		if(server == null || mc == null || mc.field_71439_g == null)
		{
			return;
		}
		EntityPlayerMP sender = server.func_71203_ab().func_152612_a(mc.field_71439_g.func_70005_c_());
		IMessageHandler handler = handlers.get(Side.SERVER).get(out.getClass());
		if(sender != null && handler != null)
		{
			// The handler runs at once inside this call and its reply is dropped; in FML it runs
			// later on a network thread and a non-null reply is sent back.
			handler.onMessage(out, new MessageContext(sender.field_71135_a, Side.SERVER));
		}
	}

	public void sendTo(final IMessage msg, EntityPlayerMP player)
	{
		final IMessage out = copy(msg);
		player.field_71135_a.func_147359_a(new Packet()
		{
			@Override
			public void handleOnClient(Minecraft mc)
			{
				IMessageHandler handler = handlers.get(Side.CLIENT).get(out.getClass());
				if(handler != null)
				{
					handler.onMessage(out, new MessageContext(null, Side.CLIENT));
				}
			}
		});
	}

	public void sendToAllAround(IMessage msg, NetworkRegistry.TargetPoint point)
	{
		for(EntityPlayerMP player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
		{
			if(player.field_71093_bK == point.dimension && player.func_70011_f(point.x, point.y, point.z) <= point.range)
			{
				sendTo(msg, player);
			}
		}
	}
}
