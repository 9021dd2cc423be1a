// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a byte tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase.NBTPrimitive
{
	public NBTTagByte(byte data)
	{
		super(data);
	}

	public byte func_74732_a() { return 1; }
	public NBTBase func_74737_b() { return new NBTTagByte(data.byteValue()); }
	public void write(DataOutput out) throws IOException { out.writeByte(data.byteValue()); }
}
