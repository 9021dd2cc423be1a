/*
 * Defines spray paint that stores its colour as an int under "Color" in the stack's NBT tag.
 * Randomize, from ILootRNG, creates the tag if it is missing and writes a random colour. getColor,
 * the tooltip and render pass 1 read the colour back, and a stack whose func_77960_j is 999
 * instead shows a hue that cycles over time. With no tag, getColor gives black, and the tooltip
 * and tint use 0.
 */
package elrolio.items.loot;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.core.ElroLio;
import elrolio.items.interfaces.ILootRNG;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;

public class ItemSprayPaint extends Item implements ILootRNG
{
    IIcon can;

    public ItemSprayPaint()
    {
        this.func_77625_d(1);
        this.func_77656_e(10);
        this.func_111206_d("elrolio:spray_paint_base");
        this.func_77655_b("elrolio.spray_paint");
        this.setNoRepair();
        this.func_77637_a(ElroLio.mainTab);
    }

    /**
     * new Color(int) takes only the low 24 bits and makes the colour opaque, so the stored alpha
     * byte is dropped.
     */
    public Color getColor(ItemStack paint)
    {
        if (paint.func_77978_p() == null)
        {
            return Color.BLACK;
        }
        return new Color(paint.func_77978_p().func_74762_e("Color"));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack paint, EntityPlayer entityPlayer, List list, boolean advMode)
    {
        int color = paint.func_77978_p() == null ? 0 : paint.func_77978_p().func_74762_e("Color");
        // For example, a stored value of 0xFFFF8000 gives r = 255, g = 128 and b = 0; the & 255
        // masks remove the alpha byte.
        int r = (color >> 16) & 255;
        int g = (color >> 8) & 255;
        int b = (color) & 255;

        list.add("Red: " + r);
        list.add("Green: " + g);
        list.add("Blue: " + b);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77623_v()
    {
        return true;
    }

    @Override
    public int getRenderPasses(int metadata)
    {
        return 2;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack paint, int pass)
    {
        // Pass 0 stays white. Pass 1 checks the value 999 first, so such a stack ignores any
        // stored colour and shows rgbColor instead.
        return pass != 1 ? 16777215 : (paint.func_77960_j() == 999 ? rgbColor(paint) : paint.func_77978_p() == null ? 0 : paint.func_77978_p().func_74762_e("Color"));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register)
    {
        this.field_77791_bV = register.func_94245_a(this.func_111208_A());
        can = register.func_94245_a("elrolio:spray_paint_overlay");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int damage, int pass)
    {
        return pass != 1 ? this.func_77617_a(damage) : can;
    }

    @Override
    public void Randomize(ItemStack paint, Random rand)
    {
        // The tag has to exist before the write, because the next line calls into the result of
        // func_77978_p directly.
        if (paint.func_77978_p() == null)
        {
            paint.func_77982_d(new NBTTagCompound());
        }
        // Each channel comes from nextFloat in [0, 1). getRGB includes the alpha byte 0xFF, so the
        // stored int is negative.
        paint.func_77978_p().func_74768_a("Color", new Color(rand.nextFloat(), rand.nextFloat(), rand.nextFloat()).getRGB());
    }

    // cycles through the hue over five seconds
    @SideOnly(Side.CLIENT)
    private int rgbColor(ItemStack paint)
    {
        // At 1250 ms into a cycle, the hue is 1250 / 5000 = 0.25, at full saturation and
        // brightness.
        return Color.getHSBColor((Minecraft.func_71386_F() % 5000L) / 5000f, 1f, 1f).getRGB();
    }
}
