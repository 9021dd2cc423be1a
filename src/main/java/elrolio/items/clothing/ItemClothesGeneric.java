/*
 * Defines one armor item type for clothing sets, along with the static instances and the
 * registration of those instances. Each piece picks its textures from its set name. Sets flagged
 * for random colour store two RGB ints in the stack's NBT tag: Randomize writes them and
 * func_82790_a reads them back per render pass. The items are built as static fields from the two
 * materials declared above them, and InitClothing hands each one to Register.
 */
package elrolio.items.clothing;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.core.ElroLio;
import elrolio.items.interfaces.ILootRNG;

import java.awt.Color;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

public class ItemClothesGeneric extends ItemArmor implements ILootRNG {

    /**
     * Static fields initialise in textual order, so these materials must stay above the item
     * constants that pass them to the constructor, or those constructors would receive null.
     */
    public static ArmorMaterial matClothes = EnumHelper.addArmorMaterial(
            "clothing", 16, new int[] { 0, 0, 0, 0 }, 0);
    public static ArmorMaterial matMilitary = EnumHelper.addArmorMaterial(
            "military", 24, new int[] { 2, 5, 4, 1 }, 0);

    public String name;

    /**
     * When set, stacks carry Color1 and Color2 in their NBT tag; func_82790_a and func_82816_b_
     * both check this flag.
     */
    boolean randColor = false;
    /**
     * Controls both the overlay texture path and whether func_77623_v reports an extra render
     * pass; none of the constants below enable it.
     */
    boolean hasOverlay = false;

    /**
     * All four pieces of a set share name, so type is appended to keep them distinct; "plain" with
     * type 2 gets icon "elrolio:plain_2".
     */
    public ItemClothesGeneric(ArmorMaterial mat, int type, String name) {
        super(mat, 4, type);
        this.func_77637_a(ElroLio.mainTab);
        this.func_77655_b("elrolio.clothes." + name + "." + type);
        this.func_111206_d("elrolio:" + name + "_" + type);
        this.name = name;
    }

    /**
     * Returns this so the flag can be chained onto construction, as the plain set does with
     * SetRandomColor.
     */
    public ItemClothesGeneric SetHasOverlay() {
        hasOverlay = true;
        return this;
    }

    public ItemClothesGeneric SetRandomColor() {
        randColor = true;
        return this;
    }

    @Override
    public ItemStack func_77659_a(ItemStack is, World world, EntityPlayer player) {
        // Randomize is a no-op unless randColor is set; otherwise each call replaces both stored
        // colours before the superclass handling runs.
        Randomize(is, world.field_73012_v);
        return super.func_77659_a(is, world, player);
    }

    /**
     * Path is textures/armor/<name>_<layer>.png, with _overlay added for overlay requests; "plain"
     * in slot 2 gives "elrolio:textures/armor/plain_1.png".
     */
    public String getArmorTexture(ItemStack is, Entity entity, int slot, String type) {
        // Leggings use the second texture layer
        int layer = (slot == 2 ? 1 : 0);
        // An overlay request on an item without overlay gets a shared empty texture rather than a
        // per-set overlay file.
        if (type != null && type.equalsIgnoreCase("overlay") && !hasOverlay) {
            return "elrolio:"
                    + "textures/armor/empty_overlay.png";
        }

        return "elrolio:" + "textures/armor/" + name + "_"
                + layer
                + (hasOverlay && type != null
                        && type.equalsIgnoreCase("overlay") ? "_overlay" : "")
                + ".png";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int damage, int pass)
    {
        return super.func_77618_c(damage, pass);
    }

    @Override
    public boolean func_82816_b_(ItemStack stack)
    {
        // Random-colour items report true here even when the superclass check fails.
        if(!super.func_82816_b_(stack))
            return this.randColor;
        return true;
    }

    public int func_82814_b(ItemStack stack)
    {
        // Returns the pass 0 colour, which is Color1 for random-colour stacks and white otherwise.
        return func_82790_a(stack, 0);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77623_v()
    {
        return hasOverlay;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack stack, int pass)
    {
        // Pass 0 reads Color1 and pass 1 reads Color2. Any other pass, a missing tag, or a
        // fixed-colour item falls through to white.
        if (this.randColor && pass <= 1 && stack.func_77978_p() != null) {
            if (pass == 0) {
                return stack.func_77978_p().func_74762_e("Color1");
            }
            return stack.func_77978_p().func_74762_e("Color2");
        }
        return Color.WHITE.getRGB();
    }

    @Override
    public void Randomize(ItemStack is, Random rand)
    {
        if (!randColor) {
            return;
        }
        // The tag is created on demand so the colour writes below have somewhere to go.
        if (is.func_77978_p() == null) {
            is.func_77982_d(new NBTTagCompound());
        }
        // Each channel is a random float times 0.9, so it stays below 0.9; for example, 0.5
        // becomes 0.45. This keeps generated colours away from full brightness.
        float scale = 0.9f;
        // The Color constructor with three floats builds an opaque colour, and getRGB packs it as
        // an ARGB int for storage.
        is.func_77978_p().func_74768_a("Color1", new Color(rand.nextFloat() * scale, rand.nextFloat() * scale, rand.nextFloat() * scale).getRGB());
        is.func_77978_p().func_74768_a("Color2", new Color(rand.nextFloat() * scale, rand.nextFloat() * scale, rand.nextFloat() * scale).getRGB());
    }

    //Clothes
    public static ItemClothesGeneric ghillieFHat = new ItemClothesGeneric(matClothes, 0, "ghillie_forest");
    public static ItemClothesGeneric ghillieFShirt = new ItemClothesGeneric(matClothes, 1, "ghillie_forest");
    public static ItemClothesGeneric ghillieFPants = new ItemClothesGeneric(matClothes, 2, "ghillie_forest");
    public static ItemClothesGeneric ghillieFShoes = new ItemClothesGeneric(matClothes, 3, "ghillie_forest");

    public static ItemClothesGeneric ghillieDHat = new ItemClothesGeneric(matClothes, 0, "ghillie_desert");
    public static ItemClothesGeneric ghillieDShirt = new ItemClothesGeneric(matClothes, 1, "ghillie_desert");
    public static ItemClothesGeneric ghillieDPants = new ItemClothesGeneric(matClothes, 2, "ghillie_desert");
    public static ItemClothesGeneric ghillieDShoes = new ItemClothesGeneric(matClothes, 3, "ghillie_desert");

    public static ItemClothesGeneric ghillieSHat = new ItemClothesGeneric(matClothes, 0, "ghillie_snow");
    public static ItemClothesGeneric ghillieSShirt = new ItemClothesGeneric(matClothes, 1, "ghillie_snow");
    public static ItemClothesGeneric ghillieSPants = new ItemClothesGeneric(matClothes, 2, "ghillie_snow");
    public static ItemClothesGeneric ghillieSShoes = new ItemClothesGeneric(matClothes, 3, "ghillie_snow");

    public static ItemClothesGeneric plainHat = new ItemClothesGeneric(matClothes, 0, "plain").SetRandomColor();
    public static ItemClothesGeneric plainShirt = new ItemClothesGeneric(matClothes, 1, "plain").SetRandomColor();
    public static ItemClothesGeneric plainPants = new ItemClothesGeneric(matClothes, 2, "plain").SetRandomColor();
    public static ItemClothesGeneric plainShoes = new ItemClothesGeneric(matClothes, 3, "plain").SetRandomColor();

    public static ItemClothesGeneric swatHat = new ItemClothesGeneric(matMilitary, 0, "swat");
    public static ItemClothesGeneric swatShirt = new ItemClothesGeneric(matMilitary, 1, "swat");
    public static ItemClothesGeneric swatPants = new ItemClothesGeneric(matMilitary, 2, "swat");
    public static ItemClothesGeneric swatShoes = new ItemClothesGeneric(matMilitary, 3, "swat");

    /**
     * Registers all 20 static items: five sets of four pieces each. Only the plain set uses random
     * colours.
     */
    public static void InitClothing() {
        Register(ghillieFHat);
        Register(ghillieFShirt);
        Register(ghillieFPants);
        Register(ghillieFShoes);

        Register(ghillieDHat);
        Register(ghillieDShirt);
        Register(ghillieDPants);
        Register(ghillieDShoes);

        Register(ghillieSHat);
        Register(ghillieSShirt);
        Register(ghillieSPants);
        Register(ghillieSShoes);

        Register(plainHat);
        Register(plainShirt);
        Register(plainPants);
        Register(plainShoes);

        Register(swatHat);
        Register(swatShirt);
        Register(swatPants);
        Register(swatShoes);

    }

    public static void Register(ItemClothesGeneric item)
    {
        // The registry name is "clothes_" plus the set name plus the item's field_77881_a.
        GameRegistry.registerItem(item,
                "clothes_" + item.name + "_" + item.field_77881_a);

    }

}
