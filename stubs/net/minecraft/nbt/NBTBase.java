// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the base of the tag types, with their binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Tags carry a type id, a deep copy and a binary form, which readTag reads back.
 */
public abstract class NBTBase
{
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	public abstract void write(DataOutput out) throws IOException;

	public static NBTBase readTag(byte id, DataInput in) throws IOException
	{
		switch(id)
		{
			case 1: return new NBTTagByte(in.readByte());
			case 2: return new NBTTagShort(in.readShort());
			case 3: return new NBTTagInt(in.readInt());
			case 4: return new NBTTagLong(in.readLong());
			case 5: return new NBTTagFloat(in.readFloat());
			case 6: return new NBTTagDouble(in.readDouble());
			case 8: return new NBTTagString(in.readUTF());
			case 9:
				NBTTagList list = new NBTTagList();
				byte type = in.readByte();
				for(int i = in.readInt(); i > 0; i--)
				{
					list.func_74742_a(readTag(type, in));
				}
				return list;
			case 10:
				NBTTagCompound tag = new NBTTagCompound();
				for(byte t = in.readByte(); t != 0; t = in.readByte())
				{
					String key = in.readUTF();
					tag.func_74782_a(key, readTag(t, in));
				}
				return tag;
			// The game also reads byte arrays (7) and int arrays (11), while here those ids throw.
			default: throw new IOException("Unknown tag type " + id);
		}
	}

	@Override
	public boolean equals(Object other)
	{
		return other != null && other.getClass() == getClass() && other.toString().equals(toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	/** The numeric tags, each read back as any number type. */
	public abstract static class NBTPrimitive extends NBTBase
	{
		protected final Number data;

		protected NBTPrimitive(Number data)
		{
			this.data = data;
		}

		public long func_150291_c() { return data.longValue(); }
		public int func_150287_d() { return data.intValue(); }
		public short func_150289_e() { return data.shortValue(); }
		public byte func_150290_f() { return data.byteValue(); }
		public double func_150286_g() { return data.doubleValue(); }
		public float func_150288_h() { return data.floatValue(); }
		public String toString() { return data.toString(); }
	}
}
