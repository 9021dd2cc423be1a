/*
 * Draws spawn marker tile entities as an untextured, red, translucent model that spins and pulses.
 * It is drawn only while the client player's field_75098_d capability is set. Blending, texturing
 * and lighting are switched around the draw, with full-bright lightmap coordinates so the marker
 * ignores world light.
 */
package elrolio.client.renderers;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderSpawnMarker extends TileEntitySpecialRenderer
{
	static IModelCustom model = AdvancedModelLoader.loadModel(new ResourceLocation("elrolio", "models/blocks/zombie_marker.obj"));
	
	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks)
	{
		if(!Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d)
		{return;} // Don't render if not in creative mode
		
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_LIGHTING);
		// Full-bright lightmap coordinates make the marker the same brightness in dark and lit
		// areas.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
		float cap = 200000F;
		// The sine term is scaled by 0.1, so alpha always stays between 0.3 and 0.5.
		float alpha = 0.4F + (float)Math.sin(Minecraft.func_71386_F() % cap / cap * 360F) * 0.1F;
        GL11.glColor4f(1F, 0F, 0F, alpha);
        GL11.glTranslated(x + 0.5D, y, z + 0.5D);
        // One full turn for every 20000 units of func_71386_F.
        GL11.glRotatef(Minecraft.func_71386_F() % 20000F / 20000F * 360F, 0F, 1F, 0F);
        model.renderAll();
        // Popping the matrix does not restore GL enable state, so blending, texturing and lighting
        // are reset by hand.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
	}
}
