// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a float tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase.NBTPrimitive
{
	public NBTTagFloat(float data)
	{
		super(data);
	}

	public byte func_74732_a() { return 5; }
	public NBTBase func_74737_b() { return new NBTTagFloat(data.floatValue()); }
	public void write(DataOutput out) throws IOException { out.writeFloat(data.floatValue()); }
}
