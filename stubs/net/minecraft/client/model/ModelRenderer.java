// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a part of a model: boxes, pivot and angles; drawing is not run here.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	public float field_78795_f, field_78796_g, field_78808_h; // rotateAngleX, Y, Z
	public float field_78800_c, field_78797_d, field_78798_e; // rotationPointX, Y, Z
	public boolean field_78809_i; // mirror
	public final List<float[]> boxes = new ArrayList<float[]>();

	public ModelRenderer(ModelBase model, int u, int v)
	{
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d)
	{
		boxes.add(new float[]{x, y, z, w, h, d});
		return this;
	}

	public void func_78793_a(float x, float y, float z)
	{
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78787_b(int w, int h) { return this; }
	public void func_78785_a(float scale) {}
}
