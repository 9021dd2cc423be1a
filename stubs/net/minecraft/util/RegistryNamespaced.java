// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: objects under "domain:name" names and numeric ids; a name without a domain is read as minecraft's.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced implements IRegistry
{
	protected final Map<String, Object> byName = new LinkedHashMap<String, Object>();
	protected final Map<Object, String> names = new HashMap<Object, String>();
	protected final List<Object> byId = new ArrayList<Object>();
	private final int firstId;

	public RegistryNamespaced(int firstId)
	{
		this.firstId = firstId;
	}

	protected static String fullName(Object name)
	{
		String s = String.valueOf(name);
		return s.indexOf(':') < 0 ? "minecraft:" + s : s;
	}

	/** Adds an object under the next free id. */
	public void register(String name, Object obj)
	{
		byName.put(fullName(name), obj);
		names.put(obj, fullName(name));
		byId.add(obj);
	}

	public Object func_82594_a(Object name)
	{
		return byName.get(fullName(name));
	}

	public String func_148750_c(Object obj)
	{
		return names.get(obj);
	}

	public int func_148757_b(Object obj)
	{
		int i = byId.indexOf(obj);
		return i < 0 ? -1 : i + firstId;
	}

	public Object func_148754_a(int id)
	{
		return id < firstId || id - firstId >= byId.size() ? null : byId.get(id - firstId);
	}

	public Iterator iterator()
	{
		return byName.values().iterator();
	}
}
