// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a short tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase.NBTPrimitive
{
	public NBTTagShort(short data)
	{
		super(data);
	}

	public byte func_74732_a() { return 2; }
	public NBTBase func_74737_b() { return new NBTTagShort(data.shortValue()); }
	public void write(DataOutput out) throws IOException { out.writeShort(data.shortValue()); }
}
