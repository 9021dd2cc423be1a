/*
 * Builds a fixed model from box-shaped ModelRenderer parts for the game client's ModelBase. The
 * constructor creates and places every part once. The render override draws all of them at the
 * scale it is given. No code here changes a part after construction, since the angle hook only
 * forwards to the superclass. The constructor must have filled every part field before any render
 * call.
 */
package elrolio.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Part fields are package-private and stay null until the constructor runs. Render dereferences
 * each one, so a new part has to be both built in the constructor and drawn in render.
 */
public class ModelM4A1 extends ModelBase {
	// fields
	ModelRenderer Shape1;
	ModelRenderer Shape2;
	ModelRenderer Shape3;
	ModelRenderer Shape4;
	ModelRenderer Shape5;
	ModelRenderer Shape6;
	ModelRenderer Shape7;
	ModelRenderer Shape9;
	ModelRenderer Shape10;
	ModelRenderer Shape11;
	ModelRenderer Shape12;
	ModelRenderer Shape13;
	ModelRenderer Shape14;
	ModelRenderer Shape15;
	ModelRenderer Shape16;
	ModelRenderer Shape17;
	ModelRenderer Shape18;
	ModelRenderer Shape20;
	ModelRenderer Shape19;
	ModelRenderer Shape21;
	ModelRenderer Shape22;
	ModelRenderer Shape23;
	ModelRenderer Shape24;
	ModelRenderer Shape25;
	ModelRenderer Shape26;
	ModelRenderer Shape28;

	/**
	 * The model's two size fields are set to 64 and 32 first. Each part then follows the same
	 * steps: create it with two offsets, call func_78789_a with six numbers, call func_78793_a
	 * with three, repeat the 64, 32 pair through func_78787_b, set field_78809_i, and finish with
	 * setRotation.
	 */
	public ModelM4A1() {
		field_78090_t = 64;
		field_78089_u = 32;

		// The two ints after the model are texture offsets into the 64 by 32 sheet; Shape1 reads
		// from 40, 3.
		Shape1 = new ModelRenderer(this, 40, 3);
		Shape1.func_78789_a(0F, 0F, 0F, 9, 4, 3);
		Shape1.func_78793_a(0F, 0F, 0F);
		Shape1.func_78787_b(64, 32);
		Shape1.field_78809_i = true;
		this.setRotation(Shape1, 0F, 0F, 0F);
		Shape2 = new ModelRenderer(this, 38, 10);
		Shape2.func_78789_a(0F, 0F, 0F, 4, 2, 3);
		Shape2.func_78793_a(5F, 3.5F, 0F);
		Shape2.func_78787_b(64, 32);
		Shape2.field_78809_i = true;
		// Only the third value passed to setRotation is ever non-zero in this constructor. Just
		// four parts get one: Shape2 here, then Shape3, Shape12 and Shape23.
		this.setRotation(Shape2, 0F, 0F, -0.0349066F);
		Shape3 = new ModelRenderer(this, 52, 10);
		Shape3.func_78789_a(0F, 0F, 0F, 3, 5, 3);
		Shape3.func_78793_a(0F, 3F, 0F);
		Shape3.func_78787_b(64, 32);
		Shape3.field_78809_i = true;
		this.setRotation(Shape3, 0F, 0F, 0.2617994F);
		// Offset 0, 0 is shared by Shape4, Shape7, Shape9, Shape17, Shape18, Shape20, Shape19 and
		// Shape26, so all of them sample the same corner of the texture.
		Shape4 = new ModelRenderer(this, 0, 0);
		Shape4.func_78789_a(0F, 0F, 0F, 1, 2, 2);
		Shape4.func_78793_a(8.5F, 0.5F, 0.5F);
		Shape4.func_78787_b(64, 32);
		Shape4.field_78809_i = true;
		this.setRotation(Shape4, 0F, 0F, 0F);
		Shape5 = new ModelRenderer(this, 22, 26);
		Shape5.func_78789_a(0F, 0F, 0F, 10, 3, 3);
		Shape5.func_78793_a(9.5F, 0F, 0F);
		Shape5.func_78787_b(64, 32);
		Shape5.field_78809_i = true;
		this.setRotation(Shape5, 0F, 0F, 0F);
		Shape6 = new ModelRenderer(this, 42, 0);
		Shape6.func_78789_a(0F, 0F, 0F, 9, 1, 2);
		Shape6.func_78793_a(0F, -0.3F, 0.5F);
		Shape6.func_78787_b(64, 32);
		Shape6.field_78809_i = true;
		this.setRotation(Shape6, 0F, 0F, 0F);
		Shape7 = new ModelRenderer(this, 0, 0);
		Shape7.func_78789_a(0F, 0F, 0F, 8, 1, 1);
		Shape7.func_78793_a(1F, -0.6F, 1F);
		Shape7.func_78787_b(64, 32);
		Shape7.field_78809_i = true;
		this.setRotation(Shape7, 0F, 0F, 0F);
		Shape9 = new ModelRenderer(this, 0, 0);
		Shape9.func_78789_a(0F, 0F, 0F, 1, 2, 2);
		Shape9.func_78793_a(19F, 0.5F, 0.5F);
		Shape9.func_78787_b(64, 32);
		Shape9.field_78809_i = true;
		this.setRotation(Shape9, 0F, 0F, 0F);
		Shape10 = new ModelRenderer(this, 25, 23);
		Shape10.func_78789_a(0F, 0F, 0F, 6, 1, 1);
		Shape10.func_78793_a(20F, 1F, 1F);
		Shape10.func_78787_b(64, 32);
		Shape10.field_78809_i = true;
		this.setRotation(Shape10, 0F, 0F, 0F);
		Shape11 = new ModelRenderer(this, 25, 20);
		Shape11.func_78789_a(0F, 0F, 0F, 1, 2, 1);
		Shape11.func_78793_a(21F, -1F, 1F);
		Shape11.func_78787_b(64, 32);
		Shape11.field_78809_i = true;
		this.setRotation(Shape11, 0F, 0F, 0F);
		// Shape12 is given the same three values as Shape11 (21, -1, 1). It differs only in its
		// middle box size, 3 against 2, and in its third angle of 1.047198.
		Shape12 = new ModelRenderer(this, 25, 16);
		Shape12.func_78789_a(0F, 0F, 0F, 1, 3, 1);
		Shape12.func_78793_a(21F, -1F, 1F);
		Shape12.func_78787_b(64, 32);
		Shape12.field_78809_i = true;
		this.setRotation(Shape12, 0F, 0F, 1.047198F);
		Shape13 = new ModelRenderer(this, 0, 26);
		Shape13.func_78789_a(0F, 0F, 0F, 9, 2, 1);
		Shape13.func_78793_a(10F, 0.5F, 2.3F);
		Shape13.func_78787_b(64, 32);
		Shape13.field_78809_i = true;
		this.setRotation(Shape13, 0F, 0F, 0F);
		Shape14 = new ModelRenderer(this, 0, 29);
		Shape14.func_78789_a(0F, 0F, 0F, 9, 1, 2);
		Shape14.func_78793_a(10F, -0.3F, 0.5F);
		Shape14.func_78787_b(64, 32);
		Shape14.field_78809_i = true;
		this.setRotation(Shape14, 0F, 0F, 0F);
		Shape15 = new ModelRenderer(this, 0, 23);
		Shape15.func_78789_a(0F, 0F, 0F, 9, 2, 1);
		Shape15.func_78793_a(10F, 0.5F, -0.3F);
		Shape15.func_78787_b(64, 32);
		Shape15.field_78809_i = true;
		this.setRotation(Shape15, 0F, 0F, 0F);
		Shape16 = new ModelRenderer(this, 0, 20);
		Shape16.func_78789_a(0F, 0F, 0F, 9, 1, 2);
		Shape16.func_78793_a(10F, 2.3F, 0.5F);
		Shape16.func_78787_b(64, 32);
		Shape16.field_78809_i = true;
		this.setRotation(Shape16, 0F, 0F, 0F);
		Shape17 = new ModelRenderer(this, 0, 0);
		// The middle of the last three box values is 0 here, unlike every other part.
		Shape17.func_78789_a(0F, 0F, 0F, 3, 0, 3);
		Shape17.func_78793_a(2.1F, 5.5F, 0F);
		Shape17.func_78787_b(64, 32);
		Shape17.field_78809_i = true;
		this.setRotation(Shape17, 0F, 0F, 0F);
		Shape18 = new ModelRenderer(this, 0, 0);
		Shape18.func_78789_a(0F, 0F, 0F, 1, 1, 1);
		Shape18.func_78793_a(9F, 0F, 1F);
		Shape18.func_78787_b(64, 32);
		Shape18.field_78809_i = true;
		this.setRotation(Shape18, 0F, 0F, 0F);
		// Shape20 is declared and set up before Shape19, and render draws them in that same order.
		Shape20 = new ModelRenderer(this, 0, 0);
		Shape20.func_78789_a(0F, 0F, 0F, 1, 2, 2);
		Shape20.func_78793_a(-0.5F, 0.2F, 0.5F);
		Shape20.func_78787_b(64, 32);
		Shape20.field_78809_i = true;
		this.setRotation(Shape20, 0F, 0F, 0F);
		Shape19 = new ModelRenderer(this, 0, 0);
		Shape19.func_78789_a(0F, 0F, 0F, 3, 1, 1);
		Shape19.func_78793_a(-3F, 0.4F, 1F);
		Shape19.func_78787_b(64, 32);
		Shape19.field_78809_i = true;
		this.setRotation(Shape19, 0F, 0F, 0F);
		Shape21 = new ModelRenderer(this, 0, 7);
		Shape21.func_78789_a(0F, 0F, 0F, 7, 2, 2);
		Shape21.func_78793_a(-9.3F, 0F, 0.5F);
		Shape21.func_78787_b(64, 32);
		Shape21.field_78809_i = true;
		this.setRotation(Shape21, 0F, 0F, 0F);
		Shape22 = new ModelRenderer(this, 0, 11);
		Shape22.func_78789_a(0F, 0F, 0F, 1, 3, 2);
		Shape22.func_78793_a(-9.3F, 2F, 0.5F);
		Shape22.func_78787_b(64, 32);
		Shape22.field_78809_i = true;
		this.setRotation(Shape22, 0F, 0F, 0F);
		Shape23 = new ModelRenderer(this, 6, 11);
		// Shape23 is the only part whose first three box values are not all zero (-6, -2, 0). It
		// is also given a third angle of -0.3839724.
		Shape23.func_78789_a(-6F, -2F, 0F, 6, 2, 1);
		Shape23.func_78793_a(-2.8F, 2F, 1F);
		Shape23.func_78787_b(64, 32);
		Shape23.field_78809_i = true;
		this.setRotation(Shape23, 0F, 0F, -0.3839724F);
		// This second assignment replaces the true set a few lines up. Shape23 therefore ends with
		// the flag false, while every other part keeps true.
		Shape23.field_78809_i = false;
		Shape24 = new ModelRenderer(this, 6, 16);
		Shape24.func_78789_a(0F, 0F, 0F, 6, 1, 1);
		Shape24.func_78793_a(-8.8F, 0.5F, 0.2F);
		Shape24.func_78787_b(64, 32);
		Shape24.field_78809_i = true;
		this.setRotation(Shape24, 0F, 0F, 0F);
		Shape25 = new ModelRenderer(this, 6, 14);
		Shape25.func_78789_a(0F, 0F, 0F, 6, 1, 1);
		Shape25.func_78793_a(-8.8F, 0.5F, 1.8F);
		Shape25.func_78787_b(64, 32);
		Shape25.field_78809_i = true;
		this.setRotation(Shape25, 0F, 0F, 0F);
		Shape26 = new ModelRenderer(this, 0, 0);
		Shape26.func_78789_a(0F, 0F, 0F, 1, 1, 1);
		Shape26.func_78793_a(3F, 4F, 1F);
		Shape26.func_78787_b(64, 32);
		Shape26.field_78809_i = true;
		this.setRotation(Shape26, 0F, 0F, 0F);
		Shape28 = new ModelRenderer(this, 13, 0);
		Shape28.func_78789_a(0F, 0F, 0F, 1, 1, 1);
		Shape28.func_78793_a(2F, -1F, 1F);
		Shape28.func_78787_b(64, 32);
		Shape28.field_78809_i = true;
		this.setRotation(Shape28, 0F, 0F, 0F);
	}

	/**
	 * The superclass is called first, then the angle hook, then each part is drawn with the same
	 * scale. The entity and motion arguments are only passed on, because every position and angle
	 * comes from the constructor.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
				headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Parts are drawn in field order. A part built in the constructor but left out of this
		// list is never shown.
		Shape1.func_78785_a(scale);
		Shape2.func_78785_a(scale);
		Shape3.func_78785_a(scale);
		Shape4.func_78785_a(scale);
		Shape5.func_78785_a(scale);
		Shape6.func_78785_a(scale);
		Shape7.func_78785_a(scale);
		Shape9.func_78785_a(scale);
		Shape10.func_78785_a(scale);
		Shape11.func_78785_a(scale);
		Shape12.func_78785_a(scale);
		Shape13.func_78785_a(scale);
		Shape14.func_78785_a(scale);
		Shape15.func_78785_a(scale);
		Shape16.func_78785_a(scale);
		Shape17.func_78785_a(scale);
		Shape18.func_78785_a(scale);
		Shape20.func_78785_a(scale);
		Shape19.func_78785_a(scale);
		Shape21.func_78785_a(scale);
		Shape22.func_78785_a(scale);
		Shape23.func_78785_a(scale);
		Shape24.func_78785_a(scale);
		Shape25.func_78785_a(scale);
		Shape26.func_78785_a(scale);
		Shape28.func_78785_a(scale);
	}

	/**
	 * Writes x, y and z straight into the part's three rotation fields, replacing whatever they
	 * held. Every call in this class passes zero for x and y.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Forwards all arguments unchanged to the superclass and adds nothing. Part angles therefore
	 * keep the values the constructor gave them, unless the superclass sets them.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale,
			Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks,
				netHeadYaw, headPitch, scale, entity);
	}

}
