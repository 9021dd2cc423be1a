// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the elements a config screen shows for a category: each sets its property.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

public class ConfigElement<T> implements IConfigElement<T>
{
	private final ConfigCategory category;
	private final Property prop;

	public ConfigElement(ConfigCategory category)
	{
		this.category = category;
		this.prop = null;
	}

	public ConfigElement(Property prop)
	{
		this.category = null;
		this.prop = prop;
	}

	public List<IConfigElement> getChildElements()
	{
		List<IConfigElement> list = new ArrayList<IConfigElement>();
		for(Property p : category.properties.values())
		{
			list.add(new ConfigElement(p));
		}
		return list;
	}

	public String getName()
	{
		return prop != null ? prop.name : category.name;
	}

	public Object get()
	{
		return prop.getString();
	}

	public void set(T value)
	{
		prop.set(String.valueOf(value));
	}
}
