/*
 * Gives every gun part one shared Forge item renderer that draws the part's model with its
 * texture; RegisterPart is called once per part. It claims every render type and declines all of
 * Forge's helpers, so renderItem does all placement itself: the inventory view gets centring and a
 * fit scale, the equipped views a half-block shift, and every view then gets the part's own
 * ModelScale.
 */
package elrolio.client.renderers;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.items.interfaces.ItemPart;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

/**
 * One shared renderer for every gun part, drawing its model with its texture at its scale in each
 * view, after RenderItemWeapon's pattern.
 */
@SideOnly(Side.CLIENT)
public class RenderItemPart implements IItemRenderer
{
	/**
	 * The constructor is private, so this is the one renderer that every registered part shares.
	 */
	public static final RenderItemPart instance = new RenderItemPart();
	
	private RenderItemPart()
	{
		
	}
	
	public static void RegisterPart(ItemPart part)
	{
		MinecraftForgeClient.registerItemRenderer(part, instance);
	}
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		return true;
	}
	
	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return false;
	}
	
	@Override
	public void renderItem(ItemRenderType type, ItemStack stack, Object... data)
	{
		if(stack == null || !(stack.func_77973_b() instanceof ItemPart))
		{
			return;
		}
		
		ItemPart part = (ItemPart)stack.func_77973_b();
		// Paired with the pop at the end, so these transforms do not reach whatever is drawn next.
		GL11.glPushMatrix();
		GL11.glColor4f(1F, 1F, 1F, 1F);
		
		if(type == ItemRenderType.INVENTORY)
		{
			// Centred in the 16x16 slot, scaled to fit as RenderItemWeapon does, and flipped.
			float scale = 20F * (20F / Math.max(0.01F, part.ModelSize()));
			GL11.glTranslated(8D, 8D, 8D);
			// The fit scale is 20 * 20 / ModelSize: a size of 40 gives 10 and a size of 10 gives
			// 40, while sizes below 0.01 count as 0.01. The minus signs mirror all three axes.
			GL11.glScalef(-scale, -scale, -scale);
			GL11.glRotatef(90F, 0F, 1F, 0F);
			GL11.glRotatef(-45F, 1F, 0F, 0F);
		} else if(type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON)
		{
			GL11.glTranslated(0.5D, 0.5D, 0.5D);
		}
		
		float scale = part.ModelScale();
		GL11.glScalef(scale, scale, scale);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(part.ModelTexture());
		part.ItemModel().renderAll();
		GL11.glPopMatrix();
	}
}
