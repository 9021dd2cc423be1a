// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the font: widths of 6 a character; nothing is drawn here.
package net.minecraft.client.gui;

public class FontRenderer
{
	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.length() * 6;
	}

	public int func_85187_a(String text, int x, int y, int color, boolean shadow)
	{
		return x + func_78256_a(text);
	}
}
