// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a config file: load and save as text; getters add missing settings with their default, clamp to range, keep the comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	public static final String CATEGORY_GENERAL = "general";
	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

	/**
	 * The flag is ignored here and nothing is read, unlike Forge, whose constructor loads the file
	 * straight away. Code using this stub sees no saved values until it calls load().
	 */
	public Configuration(File file, boolean caseSensitiveCustomCategories)
	{
		this.file = file;
	}

	public ConfigCategory getCategory(String name)
	{
		if(!categories.containsKey(name))
		{
			categories.put(name, new ConfigCategory(name));
		}
		return categories.get(name);
	}

	/** Lines: "name {", then  T:"key"=value, then "}"; "#" starts a comment. */
	public void load()
	{
		if(!file.exists()) return;
		try
		{
			ConfigCategory cat = null;
			for(String line : Files.readAllLines(file.toPath(), Charset.forName("UTF-8")))
			{
				line = line.trim();
				if(line.isEmpty() || line.startsWith("#")) continue;
				if(line.endsWith("{"))
				{
					cat = getCategory(line.substring(0, line.length() - 1).trim());
				} else if(line.equals("}"))
				{
					cat = null;
				} else if(cat != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0)
				{
					String key = line.substring(2, line.indexOf('=')).replace("\"", "");
					Property prop = cat.get(key);
					if(prop == null)
					{
						cat.properties.put(key, prop = new Property(key, "", line.charAt(0)));
					}
					prop.set(line.substring(line.indexOf('=') + 1));
				}
			}
		} catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public void save()
	{
		try
		{
			if(file.getParentFile() != null) file.getParentFile().mkdirs();
			PrintWriter out = new PrintWriter(file, "UTF-8");
			out.println("# Configuration file");
			for(ConfigCategory cat : categories.values())
			{
				out.println();
				out.println(cat.name + " {");
				for(Property prop : cat.properties.values())
				{
					out.println("    # " + prop.comment);
					out.println("    " + prop.type + ":\"" + prop.name + "\"=" + prop.getString());
				}
				out.println("}");
			}
			out.close();
		} catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	private Property get(String name, String category, String def, char type, String comment)
	{
		ConfigCategory cat = getCategory(category);
		Property prop = cat.get(name);
		if(prop == null)
		{
			cat.properties.put(name, prop = new Property(name, def, type));
		}
		prop.comment = comment;
		return prop;
	}

	public boolean getBoolean(String name, String category, boolean def, String comment)
	{
		return get(name, category, String.valueOf(def), 'B', comment).getBoolean(def);
	}

	public int getInt(String name, String category, int def, int min, int max, String comment)
	{
		Property prop = get(name, category, String.valueOf(def), 'I', comment);
		prop.minValue = min;
		prop.maxValue = max;
		return Math.max(min, Math.min(max, prop.getInt(def)));
	}

	public float getFloat(String name, String category, float def, float min, float max, String comment)
	{
		Property prop = get(name, category, String.valueOf(def), 'S', comment);
		prop.minValue = min;
		prop.maxValue = max;
		return (float)Math.max(min, Math.min(max, prop.getDouble(def)));
	}
}
