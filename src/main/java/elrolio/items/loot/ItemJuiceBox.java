/*
 * Defines juice boxes: food items that report EnumAction.drink, so they use the drinking action
 * rather than the parent's default. They render in two tinted passes, with base over the base icon
 * and label over boxOverlay. The static instances are created when the class loads and are
 * registered by InitJuiceBoxes under "juice_" plus their name. The milk variants restore 4 instead
 * of 3 and all use Color.WHITE as base.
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

public class ItemJuiceBox extends ItemFood
{
    /**
     * This is filled only when func_94581_a runs on the client.
     */
    IIcon boxOverlay;

    /**
     * Several boxes use the same colour for both passes (orange, pineapple), so their overlay only
     * shows through the icon's own shading.
     */
    Color  base, label;
    /**
     * The name is reused in the "juice_" registry name, so it must stay unique among juice boxes.
     */
    public final String name;

    public ItemJuiceBox(int health, Color base, Color label, String name)
    {
        super(health, false);
        // The juice boxes pass 1 here, as the cans do.
        this.func_77625_d(1);
        this.func_111206_d("elrolio:juice_base");
        this.func_77655_b("elrolio.juice." + name);
        this.func_77637_a(ElroLio.foodTab);
        this.base = base;
        this.label = label;
        this.name = name;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        // This returns the same action for every stack, ignoring its data.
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
        // Pass 1 takes label and every other pass takes base.
        return pass != 1 ? base.getRGB() : label.getRGB();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register)
    {
        this.field_77791_bV = register.func_94245_a(this.func_111208_A());
        boxOverlay = register.func_94245_a("elrolio:juice_overlay");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int damage, int pass)
    {
        // Only the base pass depends on damage, through the inherited icon lookup.
        return pass != 1 ? this.func_77617_a(damage) : boxOverlay;
    }

    /**
     * These are built at class load and read ElroLio.foodTab in the constructor, so that tab
     * must exist first.
     */
    public static ItemJuiceBox apple           = new ItemJuiceBox(3, Color.RED, Color.WHITE, "apple");
    public static ItemJuiceBox orange          = new ItemJuiceBox(3, Color.ORANGE, Color.ORANGE, "orange");
    /**
     * This field shares its name with ItemCannedFood.pineapple, but the registry names differ
     * ("juice_pineapple" versus "can_pineapple").
     */
    public static ItemJuiceBox pineapple       = new ItemJuiceBox(3, Color.YELLOW, Color.YELLOW, "pineapple");
    public static ItemJuiceBox grape           = new ItemJuiceBox(3, new Color(255, 0, 255), new Color(192, 0, 192), "grape");

    public static ItemJuiceBox mango           = new ItemJuiceBox(3, Color.YELLOW, Color.ORANGE, "mango");

    public static ItemJuiceBox milkStrawberry  = new ItemJuiceBox(4, Color.WHITE, Color.PINK, "milk_strawberry");
    public static ItemJuiceBox milkBanana      = new ItemJuiceBox(4, Color.WHITE, Color.YELLOW, "milk_banana");
    public static ItemJuiceBox milkChocolate   = new ItemJuiceBox(4, Color.WHITE, new Color(96, 64, 32), "milk_chocolate");

    public static void InitJuiceBoxes()
    {
        Register(apple);
        Register(orange);
        Register(pineapple);
        Register(grape);
        Register(mango);

        Register(milkStrawberry);
        Register(milkBanana);
        Register(milkChocolate);
    }

    public static void Register(ItemJuiceBox item)
    {
        // For example, milkBanana is registered as "juice_milk_banana".
        GameRegistry.registerItem(item, "juice_" + item.name);
    }
}
