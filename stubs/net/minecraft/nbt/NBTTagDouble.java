// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a double tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase.NBTPrimitive
{
	public NBTTagDouble(double data)
	{
		super(data);
	}

	public byte func_74732_a() { return 6; }
	public NBTBase func_74737_b() { return new NBTTagDouble(data.doubleValue()); }
	public void write(DataOutput out) throws IOException { out.writeDouble(data.doubleValue()); }
}
