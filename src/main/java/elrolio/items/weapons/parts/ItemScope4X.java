/*
 * A second scope attachment with the same lazy model loading and fixed texture as the ACOG item.
 * It reports size 30 instead of 20 and a zoom value of 0. RenderScope again reads the model field
 * directly, so ItemModel must have run first.
 */
package elrolio.items.weapons.parts;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.core.ElroLio;
import elrolio.items.interfaces.ItemScope;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class ItemScope4X extends ItemScope
{
	IModelCustom		model;
	ResourceLocation	texture	= new ResourceLocation("elrolio", "textures/models/parts/4x_scope.png");

	public ItemScope4X()
	{
		this.func_77655_b("elrolio.part.scope_4x");
		this.func_77637_a(ElroLio.mainTab);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IModelCustom ItemModel()
	{
		if (model == null)
			model = AdvancedModelLoader
					.loadModel(new ResourceLocation("elrolio", "models/items/parts/4x_scope.obj"));

		return model;
	}

	@Override
	public ResourceLocation ModelTexture()
	{
		return texture;
	}

	@Override
	public float ModelScale()
	{
		return 0.5F;
	}

	@Override
	public float ModelSize()
	{
		return 30F;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void RenderScope()
	{
		// Scale first, then translate in the scaled frame: y is -0.25 * 4 = -1.0 and z is -6 * 0.2
		// = -1.2, placing the model deeper and flatter than the ACOG.
		GL11.glScalef(4F, 4F, 0.2F);
		GL11.glTranslated(0, -0.25, -6);

		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		model.renderAll();
	}

	@Override
	public float ZoomFOV()
	{
		// Returns 0 where the ACOG item returns 0.4.
		return 0;
	}
}
