// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a string tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
	private final String data;

	public NBTTagString(String data)
	{
		this.data = data;
	}

	public byte func_74732_a() { return 8; }
	public NBTBase func_74737_b() { return new NBTTagString(data); }
	public void write(DataOutput out) throws IOException { out.writeUTF(data); }
	public String func_150285_a_() { return data; }
	public String toString() { return "\"" + data + "\""; }
}
