/*
 * Defines soda cans: food items that use EnumAction.drink and draw in two passes, with base
 * tinting the base icon and label tinting canOverlay. All seven static instances restore 4 and are
 * created at class load. InitSodas registers each one under "soda_" plus its name. Unlike
 * ItemCannedFood, there is no open or closed state here, so they need no opener or recipe.
 */
package elrolio.items.loot;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.core.ElroLio;

import java.awt.Color;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemSodaCan extends ItemFood
{
    /**
     * This is separate from the field of the same name in ItemCannedFood; here it holds
     * "elrolio:soda_overlay" and is filled only on the client.
     */
    IIcon canOverlay;

    /**
     * base tints pass 0 and label tints pass 1; rootBeer and gingerBeer share the same label
     * colour.
     */
    Color base, label;

    /**
     * The name forms both the unlocalized key and the "soda_" registry name.
     */
    public final String name;

    public ItemSodaCan(int health, Color base, Color label, String name)
    {
        super(health, false);
        // Sodas pass 16 here, the same as the bars.
        this.func_77625_d(16);
        this.func_111206_d("elrolio:soda_base");
        this.func_77655_b("elrolio.soda." + name);
        this.func_77637_a(ElroLio.foodTab);
        this.base = base;
        this.label = label;
        this.name = name;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        // The drink action is returned for every stack, whatever its damage or data.
        return EnumAction.drink;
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
    public int func_82790_a(ItemStack stack, int pass)
    {
        // Pass 0 gets base and pass 1 gets label; there are no other passes because
        // getRenderPasses returns 2.
        return pass != 1 ? base.getRGB() : label.getRGB();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register)
    {
        this.field_77791_bV = register.func_94245_a(this.func_111208_A());
        canOverlay = register.func_94245_a("elrolio:soda_overlay");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int damage, int pass)
    {
        // The overlay is fixed per item, so only the tint tells the sodas apart in pass 1.
        return pass != 1 ? this.func_77617_a(damage) : canOverlay;
    }

    /**
     * These are built at class load and read ElroLio.foodTab in the constructor, so that tab
     * must exist before this class is touched.
     */
    public static ItemSodaCan  cola         = new ItemSodaCan(4, Color.RED, Color.WHITE, "cola");
    public static ItemSodaCan  rootBeer     = new ItemSodaCan(4, new Color(96, 64, 32), new Color(128, 72, 64), "root_beer");
    public static ItemSodaCan  gingerBeer   = new ItemSodaCan(4, new Color(192, 128, 96), new Color(128, 72, 64), "ginger_beer");
    public static ItemSodaCan  gingerAle    = new ItemSodaCan(4, new Color(0, 108, 0), new Color(128, 192, 0), "ginger_ale");
    public static ItemSodaCan  creaming     = new ItemSodaCan(4, new Color(255, 96, 96), Color.PINK, "creaming");
    public static ItemSodaCan  crush        = new ItemSodaCan(4, Color.ORANGE, Color.YELLOW, "crush");
    public static ItemSodaCan  lemonade     = new ItemSodaCan(4, Color.BLUE, new Color(128, 128, 255), "lemonade");

    public static void InitSodas()
    {
        Register(cola);
        Register(rootBeer);
        Register(gingerBeer);
        Register(gingerAle);
        Register(creaming);
        Register(crush);
        Register(lemonade);
    }

    public static void Register(ItemSodaCan item)
    {  
        // For example, gingerAle is registered as "soda_ginger_ale".
        GameRegistry.registerItem(item, "soda_" + item.name);
    }
}
