package elrolio.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

/**
 * Base of the editor screens: a panel spanning the screen with a title, whose texture holds the
 * slot frame at (0, 48). Escape goes back to the screen it was opened from.
 */
@SideOnly(Side.CLIENT)
public class GuiEditorBase extends GuiScreen
{
	protected ResourceLocation guiTexture = new ResourceLocation("elrolio", "textures/gui/editor.png");
	
	GuiScreen parent;
	String title;
	
	int guiLeft = 0;
	int guiTop = 0;
	int sizeX = 0;
	int sizeY = 0;
	
	public GuiEditorBase(GuiScreen parent, String title)
	{
		this.parent = parent;
		this.title = title;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		this.sizeX = this.field_146294_l;
		this.sizeY = this.field_146295_m;
		this.guiLeft = (this.field_146294_l - this.sizeX) / 2;
		this.guiTop = (this.field_146295_m - this.sizeY) / 2;
	}
	
	@Override
	public void func_73863_a(int mx, int my, float partialTick)
	{
		func_73734_a(this.guiLeft, this.guiTop, this.guiLeft + this.sizeX, this.guiTop + this.sizeY, Color.LIGHT_GRAY.getRGB());
		this.field_146289_q.func_85187_a(this.title, this.guiLeft + 16, this.guiTop + 12, Color.BLACK.getRGB(), false);
		
		super.func_73863_a(mx, my, partialTick);
	}
	
	@Override
	protected void func_73869_a(char character, int keyCode)
	{
		if(keyCode == Keyboard.KEY_ESCAPE)
		{
			this.field_146297_k.func_147108_a(this.parent);
		}
	}
	
	/**
	 * Whether (mx, my) lies in the box at (x, y) of size w by h, placed relative to guiLeft and
	 * guiTop.
	 */
	public boolean isWithin(int mx, int my, int x, int y, int w, int h)
	{
		return mx >= this.guiLeft + x && mx < this.guiLeft + x + w && my >= this.guiTop + y && my < this.guiTop + y + h;
	}
}
