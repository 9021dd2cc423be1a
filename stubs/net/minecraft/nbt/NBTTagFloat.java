// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a float tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase.NBTPrimitive
{
	private float data;

	public NBTTagFloat(float data)
	{
		this.data = data;
	}

	public byte func_74732_a() { return 5; }
	public NBTBase func_74737_b() { return new NBTTagFloat(data); }
	public void write(DataOutput out) throws IOException { out.writeFloat(data); }
	public long func_150291_c() { return (long)data; }
	public int func_150287_d() { return (int)data; }
	public short func_150289_e() { return (short)data; }
	public byte func_150290_f() { return (byte)data; }
	public double func_150286_g() { return (double)data; }
	public float func_150288_h() { return (float)data; }
	public String toString() { return "" + data; }
}
