// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a named group of settings.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory
{
	public final String name;
	public final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public ConfigCategory(String name)
	{
		this.name = name;
	}

	public Property get(String key)
	{
		return properties.get(key);
	}
}
