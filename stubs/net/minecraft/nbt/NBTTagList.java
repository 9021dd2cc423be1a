// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	public byte func_74732_a() { return 9; }

	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		for(NBTBase tag : tagList)
		{
			copy.func_74742_a(tag.func_74737_b());
		}
		return copy;
	}

	public void write(DataOutput out) throws IOException
	{
		out.writeByte(tagType);
		out.writeInt(tagList.size());
		for(NBTBase tag : tagList)
		{
			tag.write(out);
		}
	}

	/** Appends a tag; one of another type than the list's is left out, as in the game. */
	public void func_74742_a(NBTBase tag)
	{
		if(tagType == 0)
		{
			tagType = tag.func_74732_a();
		} else if(tagType != tag.func_74732_a())
		{
			return;
		}
		tagList.add(tag);
	}

	public NBTBase func_74744_a(int i)
	{
		return tagList.remove(i);
	}

	public NBTTagCompound func_150305_b(int i)
	{
		return i >= 0 && i < tagList.size() && tagType == 10 ? (NBTTagCompound)tagList.get(i) : new NBTTagCompound();
	}

	public int func_74745_c()
	{
		return tagList.size();
	}

	public int func_150303_d()
	{
		return tagType;
	}

	public String toString()
	{
		return tagList.toString();
	}
}
