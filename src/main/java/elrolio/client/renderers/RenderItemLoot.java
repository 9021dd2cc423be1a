package elrolio.client.renderers;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.core.CD_Settings;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.item.EntityItem;

/**
 * Draws dropped loot. With oldItems on, as the game draws dropped items; otherwise the stack lies
 * still where it fell, turned by its hoverStart fraction of a full turn, neither bobbing nor
 * spinning.
 */
@SideOnly(Side.CLIENT)
public class RenderItemLoot extends RenderItem
{
	@Override
	public void func_76986_a(EntityItem item, double x, double y, double z, float yaw, float partialTicks)
	{
		if(CD_Settings.oldItems)
		{
			super.func_76986_a(item, x, y, z, yaw, partialTicks);
			return;
		}
		
		// The game turns an item by (age + partialTicks) / 20 + hoverStart radians. With no age
		// and hoverStart as a fraction of 2 PI, that is the fixed turn.
		int age = item.field_70292_b;
		float hover = item.field_70290_d;
		item.field_70292_b = 0;
		item.field_70290_d = hover * (float)Math.PI * 2F;
		super.func_76986_a(item, x, y, z, yaw, 0F);
		item.field_70292_b = age;
		item.field_70290_d = hover;
	}
	
	@Override
	public boolean shouldBob()
	{
		return CD_Settings.oldItems;
	}
}
