/*
 * Defines food packets that render in two passes: pass 0 tints the base icon with base and pass 1
 * tints packetOverlay with label. The instances are static fields created at class load.
 * InitPackets registers each one under "packet_" plus its name, and nothing else is set up here.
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

public class ItemFoodPacket extends ItemFood
{
    /**
     * This is filled only by func_94581_a on the client.
     */
    IIcon packetOverlay;

    /**
     * The three chip packets share label Color.YELLOW and are told apart only by base.
     */
    Color base, label;

    /**
     * The name is used for the unlocalized key and for the "packet_" registry name, so it must be
     * unique among packets.
     */
    public final String name;

    public ItemFoodPacket(int health, Color base, Color label, String name)
    {
        super(health, false);
        // This passes 4 here, where bars and sodas pass 16 and cans and juice boxes pass 1.
        this.func_77625_d(4);
        this.func_111206_d("elrolio:packet_base");
        this.func_77655_b("elrolio.packet." + name);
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
        // Pass 0 gets base and pass 1 gets label; getRenderPasses returning 2 means no other pass
        // is requested through this path.
        return pass != 1 ? base.getRGB() : label.getRGB();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register)
    {
        this.field_77791_bV = register.func_94245_a(this.func_111208_A());
        packetOverlay = register.func_94245_a("elrolio:packet_overlay");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int damage, int pass)
    {
        // Pass 1 always returns the same overlay, whatever the damage value.
        return pass != 1 ? this.func_77617_a(damage) : packetOverlay;
    }

    /**
     * These are built at class load and read ElroLio.foodTab in the constructor, so that tab
     * must exist before this class is touched.
     */
    public static ItemFoodPacket plainChips    = new ItemFoodPacket(5, Color.BLUE, Color.YELLOW, "plain_chips");
    public static ItemFoodPacket svChips       = new ItemFoodPacket(5, new Color(255, 0, 255), Color.YELLOW, "sv_chips");
    public static ItemFoodPacket chickenChips  = new ItemFoodPacket(5, Color.GREEN, Color.YELLOW, "chicken_chips");

    public static ItemFoodPacket rice          = new ItemFoodPacket(8, new Color(255, 255, 200), Color.LIGHT_GRAY, "rice");

    public static void InitPackets()
    {
        Register(plainChips);
        Register(svChips);
        Register(chickenChips);

        Register(rice);
    }

    public static void Register(ItemFoodPacket item)
    {
        // For example, svChips is registered as "packet_sv_chips".
        GameRegistry.registerItem(item, "packet_" + item.name);
    }
}
