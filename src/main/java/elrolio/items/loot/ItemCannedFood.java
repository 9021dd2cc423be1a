/*
 * Defines canned foods whose func_77960_j value holds their state: even values show the icon in
 * field_77791_bV and odd values show canOpen. Only odd stacks get past the check in func_77659_a
 * to the food parent. Each can draws in two passes, an untinted base and the shared canOverlay
 * tinted with label. The static instances are built at class load. InitCans registers each one and
 * adds a shapeless recipe that turns value 0 into value 1 using the can opener, and func_77654_b
 * gives the player an emptyCan stack at value 1.
 */
package elrolio.items.loot;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.core.ElroLio;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ItemCannedFood extends ItemFood
{
    /**
     * Both icons start null and are filled only by func_94581_a on the client; func_77617_a and
     * func_77618_c hand them out.
     */
    IIcon canOpen, canOverlay;

    /**
     * This is the tint for render pass 1 only, so two cans with the same label colour look alike.
     */
    Color    label;
    /**
     * The name is used twice, in the unlocalized key here and in the registry name "can_" + name,
     * so it must be unique among cans.
     */
    public final String name;

    public ItemCannedFood(int health, boolean wolves, Color label, String name)
    {
        // Both arguments go to the food parent unchanged; dogFood and beefChunks are the only
        // instances that pass true.
        super(health, wolves);
        this.func_77625_d(1);
        this.func_111206_d("elrolio:can_closed");
        this.func_77655_b("elrolio.canned_food." + name);
        this.func_77637_a(ElroLio.foodTab);
        this.label = label;
        this.name = name;
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World worldIn, EntityPlayer playerIn)
    {
        // Parity decides this: value 1 gives 1 % 2 = 1 and continues, while value 0 returns the
        // stack untouched. The second test also stops any stack whose func_150905_g value is 0.
        if (item.func_77960_j() % 2 != 0 && this.func_150905_g(item) > 0) // can is open
        {
            return super.func_77659_a(item, worldIn, playerIn);
        }
        return item;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
        // Value 1 is odd, so the returned empty can shows the canOpen icon. If func_70441_a
        // reports failure, the same stack goes to func_71019_a instead.
        if (!player.field_71071_by.func_70441_a(new ItemStack(emptyCan, 1, 1)))
        {
            player.func_71019_a(new ItemStack(emptyCan, 1, 1), true);
        }

        // The empty can is handed out before the parent runs, so it is given even though the
        // parent then works on the eaten stack.
        return super.func_77654_b(stack, world, player);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tab, List items)
    {
        // Only values 0 and 1 are listed for each can; higher values would render by the same
        // parity rule but are never offered here.
        items.add(new ItemStack(item, 1, 0));
        items.add(new ItemStack(item, 1, 1));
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
        // 16777215 is 0xFFFFFF, every channel at 255, so the base pass keeps the icon's own
        // colours and only the overlay pass takes the label colour.
        return pass != 1 ? 16777215 : label.getRGB();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register)
    {
        this.field_77791_bV = register.func_94245_a(this.func_111208_A());
        canOpen = register.func_94245_a("elrolio:can_open");
        canOverlay = register.func_94245_a("elrolio:can_overlay");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int damage, int pass)
    {
        // Pass 1 always returns the overlay whatever the damage, so the closed or open look comes
        // only from the base pass through func_77617_a.
        return pass != 1 ? func_77617_a(damage) : canOverlay;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage)
    {
        // Only the lowest bit matters: value 2 counts as closed and value 3 as open.
        return damage % 2 == 0 ? this.field_77791_bV : canOpen;
    }

    /**
     * These instances are built when the class loads, and each constructor reads
     * ElroLio.foodTab, so that tab must exist first. emptyCan is also what func_77654_b hands
     * back after eating.
     */
    public static ItemCannedFood  emptyCan      = new ItemCannedFood(0, false, Color.WHITE, "empty");
    public static ItemCannedFood  dogFood       = new ItemCannedFood(2, true, new Color(96, 64, 32), "dog_food");

    public static ItemCannedFood  chickenSoup   = new ItemCannedFood(8, false, new Color(255, 255, 128), "chicken_soup");
    public static ItemCannedFood  pumpkinSoup   = new ItemCannedFood(8, false, Color.ORANGE, "pumpkin_soup");
    public static ItemCannedFood  tomatoSoup    = new ItemCannedFood(8, false, Color.RED, "tomato_soup");

    public static ItemCannedFood  bakedBeans    = new ItemCannedFood(6, false, new Color(255, 128, 0), "baked_beans");
    public static ItemCannedFood  kidneyBeans   = new ItemCannedFood(6, false, new Color(96, 32, 32), "kidney_beans");
    public static ItemCannedFood  vegetables    = new ItemCannedFood(6, false, new Color(0, 255, 0), "vegetables");

    public static ItemCannedFood  beefChunks    = new ItemCannedFood(8, true, new Color(128, 0, 0), "beef_chunks");

    public static ItemCannedFood  spam          = new ItemCannedFood(6, false, new Color(255, 128, 128), "spam");
    public static ItemCannedFood  tuna          = new ItemCannedFood(6, false, new Color(128, 192, 255), "tuna");

    public static ItemCannedFood  pineapple     = new ItemCannedFood(6, false, Color.YELLOW, "pineapple");
    public static ItemCannedFood  beetroot      = new ItemCannedFood(6, false, new Color(64, 0, 64), "beetroot");
    public static ItemCannedFood  peaches       = new ItemCannedFood(6, false, new Color(192, 128, 0), "peaches");

    /**
     * emptyCan is registered along with the foods, because func_77654_b creates stacks of it.
     */
    public static void InitCans()
    {
        Register(emptyCan);
        Register(dogFood);
        Register(chickenSoup);
        Register(pumpkinSoup);
        Register(tomatoSoup);
        Register(bakedBeans);
        Register(kidneyBeans);
        Register(vegetables);
        Register(beefChunks);
        Register(spam);
        Register(tuna);
        Register(pineapple);
        Register(beetroot);
        Register(peaches);
    }

    public static void Register(ItemCannedFood item)
    {
        // For example, dogFood is registered as "can_dog_food".
        GameRegistry.registerItem(item, "can_" + item.name);
        // A can opener at any damage (wildcard) plus a closed can (0) makes the open can (1).
        // ElroLio.canOpener must already be set when this runs.
        GameRegistry.addShapelessRecipe(new ItemStack(item, 1, 1), new Object[] { new ItemStack(ElroLio.canOpener, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(item, 1, 0) });
    }
}
