/*
 * Draws each loot pile tile entity with one shared OBJ model and texture, tinted by a pale color
 * derived from its position. The color is recomputed every frame from the same seed, so it stays
 * steady.
 */
package elrolio.client.renderers;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderLootPile extends TileEntitySpecialRenderer
{
	static IModelCustom model = AdvancedModelLoader.loadModel(new ResourceLocation("elrolio", "models/blocks/pile.obj"));
	static ResourceLocation texture = new ResourceLocation("elrolio", "textures/blocks/garbage.png");
	
	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks)
	{			
		// The XOR seed ignores y and is symmetric, so x=3,z=5 and x=5,z=3 get the same color, as
		// do piles stacked in one column.
		Random rand = new Random(te.field_145851_c ^ te.field_145849_e ^ te.func_145831_w().func_72905_C());
		float brightness = rand.nextFloat();
		float hue = rand.nextFloat();
		// Saturation 0.15 keeps every hue close to grey; only brightness varies widely.
		Color color = Color.getHSBColor(hue, 0.15F, brightness);
		GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5D, y, z + 0.5D);
        GL11.glColor4f(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 1F);
        this.func_147499_a(texture);
        model.renderAll();
        GL11.glPopMatrix();
	}
}
