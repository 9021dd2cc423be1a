// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a named map of tags, with the game's defaults for missing keys and its conversions between number types.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Keeps tags by name, with getters that give 0, an empty string, an empty compound or an empty
 * list for a missing key or one of another type.
 */
public class NBTTagCompound extends NBTBase
{
	/**
	 * A sorted map, so keys are written in name order, while the game's hash map keeps no set
	 * order.
	 */
	private Map<String, NBTBase> tagMap = new TreeMap<String, NBTBase>();

	public byte func_74732_a() { return 10; }

	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for(Map.Entry<String, NBTBase> e : tagMap.entrySet())
		{
			copy.func_74782_a(e.getKey(), e.getValue().func_74737_b());
		}
		return copy;
	}

	public void write(DataOutput out) throws IOException
	{
		for(Map.Entry<String, NBTBase> e : tagMap.entrySet())
		{
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	public Set func_150296_c() { return tagMap.keySet(); }
	public void func_74782_a(String key, NBTBase tag) { tagMap.put(key, tag); }
	public void func_74774_a(String key, byte v) { tagMap.put(key, new NBTTagByte(v)); }
	public void func_74777_a(String key, short v) { tagMap.put(key, new NBTTagShort(v)); }
	public void func_74768_a(String key, int v) { tagMap.put(key, new NBTTagInt(v)); }
	public void func_74772_a(String key, long v) { tagMap.put(key, new NBTTagLong(v)); }
	public void func_74776_a(String key, float v) { tagMap.put(key, new NBTTagFloat(v)); }
	public void func_74778_a(String key, String v) { tagMap.put(key, new NBTTagString(v)); }
	public NBTBase func_74781_a(String key) { return tagMap.get(key); }
	public boolean func_74764_b(String key) { return tagMap.containsKey(key); }
	public void func_82580_o(String key) { tagMap.remove(key); }

	public byte func_150299_b(String key)
	{
		NBTBase tag = tagMap.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}

	private NBTPrimitive number(String key)
	{
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTPrimitive ? (NBTPrimitive)tag : new NBTTagByte((byte)0);
	}

	public byte func_74771_c(String key) { return number(key).func_150290_f(); }
	public short func_74765_d(String key) { return number(key).func_150289_e(); }
	public int func_74762_e(String key) { return number(key).func_150287_d(); }
	public long func_74763_f(String key) { return number(key).func_150291_c(); }
	public float func_74760_g(String key) { return number(key).func_150288_h(); }

	public String func_74779_i(String key)
	{
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString)tag).func_150285_a_() : "";
	}

	public NBTTagCompound func_74775_l(String key)
	{
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound)tag : new NBTTagCompound();
	}

	/** A list of another element type than asked for reads as a new empty list. */
	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase tag = tagMap.get(key);
		if(!(tag instanceof NBTTagList))
		{
			return new NBTTagList();
		}
		NBTTagList list = (NBTTagList)tag;
		return list.func_74745_c() > 0 && list.func_150303_d() != type ? new NBTTagList() : list;
	}

	public String toString()
	{
		return tagMap.toString();
	}
}
