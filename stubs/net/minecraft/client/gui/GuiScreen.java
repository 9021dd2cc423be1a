// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a screen: laid out at a size, clicks reach its buttons, Escape closes it; nothing is drawn here.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

public class GuiScreen extends Gui
{
	protected static RenderItem field_146296_j = new RenderItem(); // itemRender
	public Minecraft field_146297_k; // mc
	public int field_146294_l, field_146295_m; // width, height
	protected List field_146292_n = new ArrayList(); // buttonList
	protected FontRenderer field_146289_q; // fontRendererObj

	/** setWorldAndResolution */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {} // initGui
	public void func_73863_a(int mx, int my, float partial) {}
	public void func_146281_b() {} // onGuiClosed
	protected void func_146284_a(GuiButton button) {}
	public void drawHoveringText(List lines, int x, int y, FontRenderer font) {}

	protected void func_73864_a(int mx, int my, int button)
	{
		if(button != 0) return;
		for(Object o : new ArrayList(field_146292_n))
		{
			if(((GuiButton)o).func_146116_c(field_146297_k, mx, my)) func_146284_a((GuiButton)o);
		}
	}

	protected void func_73869_a(char c, int key)
	{
		if(key == 1)
		{
			field_146297_k.func_147108_a(null);
		}
	}

	/** What the game does with a click on the screen. */
	public void click(int mx, int my, int button)
	{
		func_73864_a(mx, my, button);
	}

	/** What the game does with a key typed on the screen. */
	public void type(char c, int key)
	{
		func_73869_a(c, key);
	}
}
