package elrolio.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagString;
import net.minecraftforge.common.util.Constants;

/**
 * Turns tile data into JSON and back for building files: compounds become objects, lists arrays,
 * strings strings and numbers numbers. Numbers come back as int, long or double tags, which the
 * tags' getters read as any number type: those written with a fraction or an exponent as doubles,
 * so a list's elements come back as one type.
 */
public class NBTConverter
{
	public static JsonObject NBTtoJSON_Compound(NBTTagCompound tags, JsonObject json)
	{
		for(Object key : tags.func_150296_c())
		{
			JsonElement element = NBTtoJSON_Base(tags.func_74781_a((String)key));
			
			if(element != null)
			{
				json.add((String)key, element);
			}
		}
		
		return json;
	}
	
	static JsonElement NBTtoJSON_Base(NBTBase tag)
	{
		switch(tag.func_74732_a())
		{
			case Constants.NBT.TAG_BYTE: case Constants.NBT.TAG_SHORT: case Constants.NBT.TAG_INT: case Constants.NBT.TAG_LONG:
				return new JsonPrimitive(((NBTBase.NBTPrimitive)tag).func_150291_c());
			case Constants.NBT.TAG_FLOAT: case Constants.NBT.TAG_DOUBLE:
				return new JsonPrimitive(((NBTBase.NBTPrimitive)tag).func_150286_g());
			case Constants.NBT.TAG_STRING:
				return new JsonPrimitive(((NBTTagString)tag).func_150285_a_());
			case Constants.NBT.TAG_LIST:
				// A copy is emptied, as a list hands out its elements only by removing them.
				JsonArray array = new JsonArray();
				NBTTagList list = (NBTTagList)tag.func_74737_b();
				
				while(list.func_74745_c() > 0)
				{
					array.add(NBTtoJSON_Base(list.func_74744_a(0)));
				}
				
				return array;
			case Constants.NBT.TAG_COMPOUND:
				return NBTtoJSON_Compound((NBTTagCompound)tag, new JsonObject());
			default:
				return null;
		}
	}
	
	public static NBTTagCompound JSONtoNBT_Object(JsonObject json, NBTTagCompound tags)
	{
		for(Map.Entry<String, JsonElement> entry : json.entrySet())
		{
			tags.func_74782_a(entry.getKey(), JSONtoNBT_Base(entry.getValue()));
		}
		
		return tags;
	}
	
	static NBTBase JSONtoNBT_Base(JsonElement json)
	{
		if(json.isJsonObject())
		{
			return JSONtoNBT_Object(json.getAsJsonObject(), new NBTTagCompound());
		} else if(json.isJsonArray())
		{
			NBTTagList list = new NBTTagList();
			
			for(JsonElement element : json.getAsJsonArray())
			{
				list.func_74742_a(JSONtoNBT_Base(element));
			}
			
			return list;
		} else if(json.getAsJsonPrimitive().isNumber())
		{
			// Written with a fraction or an exponent: a float or double tag.
			String text = json.getAsString();
			
			if(text.contains(".") || text.contains("e") || text.contains("E"))
			{
				return new NBTTagDouble(json.getAsDouble());
			}
			
			long whole = json.getAsLong();
			return whole == (int)whole ? new NBTTagInt((int)whole) : new NBTTagLong(whole);
		} else
		{
			return new NBTTagString(json.getAsString());
		}
	}
}
