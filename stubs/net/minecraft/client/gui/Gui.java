// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the base of screens; its drawing calls draw nothing here.
package net.minecraft.client.gui;

public class Gui
{
	protected float field_73735_i; // zLevel

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {} // drawRect
	public void func_73729_b(int x, int y, int u, int v, int w, int h) {}
}
