// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a button: its id, place and size.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
	public int field_146127_k; // id
	public int field_146128_h, field_146129_i; // xPosition, yPosition
	public int field_146120_f, field_146121_g; // width, height
	public boolean field_146124_l = true, field_146125_m = true; // enabled, visible

	public GuiButton(int id, int x, int y, int w, int h, String text)
	{
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = w;
		field_146121_g = h;
	}

	/** mousePressed: the point is on the enabled, visible button. */
	public boolean func_146116_c(Minecraft mc, int x, int y)
	{
		return field_146124_l && field_146125_m && x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
	}
}
