// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: one setting: its value as text, type, comment and range.
package net.minecraftforge.common.config;

public class Property
{
	public final String name;
	public final char type;
	private String value;
	public String comment = "";
	public double minValue = -Double.MAX_VALUE, maxValue = Double.MAX_VALUE;

	public Property(String name, String value, char type)
	{
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getString() { return value; }
	public void set(String v) { value = v; }
	public boolean getBoolean(boolean def) { return "true".equalsIgnoreCase(value) ? true : ("false".equalsIgnoreCase(value) ? false : def); }

	public int getInt(int def)
	{
		try { return Integer.parseInt(value.trim()); } catch(NumberFormatException e) { return def; }
	}

	public double getDouble(double def)
	{
		try { return Double.parseDouble(value.trim()); } catch(NumberFormatException e) { return def; }
	}
}
