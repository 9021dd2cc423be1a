/*
 * Defines food bars that draw in two passes: pass 0 tints the shared base icon with base and pass
 * 1 tints barOverlay with label. The instances are static fields built at class load, and InitBars
 * registers each under "bar_" plus its name. No recipes are added here.
 */
package elrolio.items.loot;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.core.ElroLio;

import java.awt.Color;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemFoodBar extends ItemFood
{
    /**
     * This is set only by func_94581_a on the client and stays null until then.
     */
    IIcon barOverlay;

    /**
     * base tints the base icon and label tints the overlay; the chocolates share one base colour
     * and differ only in label.
     */
    Color  base, label;
    /**
     * The name feeds both the unlocalized key and the "bar_" registry name, so it must be unique
     * among bars.
     */
    public final String name;

    public ItemFoodBar(int health, Color base, Color label, String name)
    {
        super(health, false);
        // The bars pass false as the second argument to the parent, unlike some cans.
        this.func_77625_d(16);
        this.func_111206_d("elrolio:bar_base");
        this.func_77655_b("elrolio.bar." + name);
        this.func_77637_a(ElroLio.foodTab);
        this.base = base;
        this.label = label;
        this.name = name;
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
        // Any pass other than 1, including pass 0, uses base.
        return pass != 1 ? base.getRGB() : label.getRGB();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register)
    {
        this.field_77791_bV = register.func_94245_a(this.func_111208_A());
        barOverlay = register.func_94245_a("elrolio:bar_overlay");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int damage, int pass)
    {
        // The overlay ignores damage; the base pass goes through the inherited func_77617_a.
        return pass != 1 ? this.func_77617_a(damage) : barOverlay;
    }

    /**
     * These are built at class load and read ElroLio.foodTab in the constructor, so that tab
     * must exist before this class is touched.
     */
    public static ItemFoodBar chocolate     = new ItemFoodBar(3, new Color(96, 64, 32), new Color(96, 64, 32), "chocolate");
    public static ItemFoodBar darkChoc      = new ItemFoodBar(3, new Color(96, 64, 32), new Color(64, 32, 16), "dark_choc");
    public static ItemFoodBar whiteChoc     = new ItemFoodBar(3, new Color(96, 64, 32), Color.WHITE, "white_choc");

    public static ItemFoodBar trailMix      = new ItemFoodBar(4, new Color(170, 150, 110), new Color(200, 180, 140), "trail_mix");

    public static void InitBars()
    {
        Register(chocolate);
        Register(darkChoc);
        Register(whiteChoc);

        Register(trailMix);
    }

    public static void Register(ItemFoodBar item)
    {
        // For example, darkChoc is registered as "bar_dark_choc".
        GameRegistry.registerItem(item, "bar_" + item.name);
    }
}
