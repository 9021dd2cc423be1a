// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: writes and reads a compound tag in a ByteBuf.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	public static void writeTag(ByteBuf buf, NBTTagCompound tag)
	{
		try
		{
			DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(buf));
			out.writeBoolean(tag != null);
			if(tag != null)
			{
				tag.write(out);
			}
			out.flush();
		} catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf buf)
	{
		try
		{
			DataInputStream in = new DataInputStream(new ByteBufInputStream(buf));
			return in.readBoolean() ? (NBTTagCompound)NBTBase.readTag((byte)10, in) : null;
		} catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
