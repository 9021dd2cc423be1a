// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a screen over a container: centred, it becomes the client player's open container; Escape closes it.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen
{
	public Container field_147002_h; // inventorySlots
	protected int field_146999_f = 176, field_147000_g = 166; // xSize, ySize
	protected int field_147003_i, field_147009_r; // guiLeft, guiTop

	public GuiContainer(Container container)
	{
		field_147002_h = container;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	@Override
	public void func_73863_a(int mx, int my, float partial)
	{
		func_146976_a(partial, mx, my);
	}

	protected abstract void func_146976_a(float partial, int mx, int my);

	@Override
	protected void func_73869_a(char c, int key)
	{
		if(key == 1)
		{
			field_146297_k.field_71439_g.func_71053_j();
			field_146297_k.func_147108_a(null);
		}
	}
}
