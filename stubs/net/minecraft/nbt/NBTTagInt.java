// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a int tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase.NBTPrimitive
{
	public NBTTagInt(int data)
	{
		super(data);
	}

	public byte func_74732_a() { return 3; }
	public NBTBase func_74737_b() { return new NBTTagInt(data.intValue()); }
	public void write(DataOutput out) throws IOException { out.writeInt(data.intValue()); }
}
