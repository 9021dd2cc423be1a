// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a text field: focused by a click on it, typed into while focused.
package net.minecraft.client.gui;

public class GuiTextField extends Gui
{
	public int field_146209_f, field_146210_g; // xPosition, yPosition
	public final int field_146218_h, field_146219_i; // width, height
	private String text = "";
	private boolean isFocused;

	public GuiTextField(FontRenderer font, int x, int y, int w, int h)
	{
		field_146209_f = x;
		field_146210_g = y;
		field_146218_h = w;
		field_146219_i = h;
	}

	public String func_146179_b() { return text; }
	public void func_146195_b(boolean f) { isFocused = f; } // setFocused
	public void func_146194_f() {} // drawTextBox

	public void func_146192_a(int x, int y, int button)
	{
		isFocused = x >= field_146209_f && x < field_146209_f + field_146218_h && y >= field_146210_g && y < field_146210_g + field_146219_i;
	}

	/** Backspace (14) takes a character off; a printable one is added. */
	public boolean func_146201_a(char c, int key)
	{
		if(!isFocused) return false;
		if(key == 14)
		{
			if(text.length() > 0) text = text.substring(0, text.length() - 1);
		} else if(c >= ' ' && c != 127)
		{
			text += c;
		} else
		{
			return false;
		}
		return true;
	}
}
