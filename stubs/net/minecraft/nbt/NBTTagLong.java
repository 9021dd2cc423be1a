// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a long tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase.NBTPrimitive
{
	public NBTTagLong(long data)
	{
		super(data);
	}

	public byte func_74732_a() { return 4; }
	public NBTBase func_74737_b() { return new NBTTagLong(data.longValue()); }
	public void write(DataOutput out) throws IOException { out.writeLong(data.longValue()); }
}
