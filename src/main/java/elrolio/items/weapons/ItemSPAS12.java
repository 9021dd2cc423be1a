/*
 * Sets up the SPAS12 for ItemWeapon as a semi-automatic gun with a clip capacity of 6 and a very
 * short reload. It loads its model on first use and gives handle, muzzle and under-rail points. Of
 * the part types, it accepts only suppressor and under-rail parts.
 */
package elrolio.items.weapons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.core.ElroLio;
import elrolio.items.interfaces.ItemWeapon;
import elrolio.utils.GunHelper;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class ItemSPAS12 extends ItemWeapon {
    /**
     * Null until the first ItemModel call loads the .obj, and reused after that.
     */
    IModelCustom model;
    ResourceLocation texture = new ResourceLocation("elrolio", "textures/models/detail/spas12_detail.png");
    
    public ItemSPAS12 () {
        super();
        this.func_77655_b("elrolio.gun.spas12");
        this.func_77637_a(ElroLio.mainTab);
    }
    
    @Override
    public String SoundFire() {return "elrolio:shotgun.fire";}
    @Override
    public String SoundReloadStart() {return "";}
    @Override
    public String SoundReloadEnd() {return "elrolio:shotgun.cock";}

    /**
     * The SideOnly mark keeps this override on the client side only.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public IModelCustom ItemModel () {
        if (model==null) {model = AdvancedModelLoader.loadModel(new ResourceLocation("elrolio", "models/items/spas12.obj"));}
        return model;
    }
    @Override
    public ResourceLocation ModelTexture () {return texture;}

    @Override
    public float ModelScale() {return 0.5f;}
    
    @Override
    public float ModelSize() {return 60.0f;}

    /**
     * 240 per minute is 4 shots a second, or one every 5 ticks. The 5-tick reload lasts a quarter
     * second.
     */
    @Override
    public int RPM() {return 240;}
    @Override
    public int ReloadTicks() {return 5;}
    @Override
    public int ClipCapacity() {return 6;}

    @Override
    public GunHelper.FireMode DefaultMode() {return GunHelper.FireMode.SEMI;}

    @Override
    public Color defColor() {return new Color(0xC0, 0xAA, 0xAA);}

    /**
     * The muzzle at z 1.3 is only 0.3 ahead of the handle at 1.0. The under rail at 0.45 lies
     * behind the handle.
     */
    @Override
    public Vec3 HandlePos() {return Vec3.func_72443_a(0.0, 0.2, 1.0);}
    @Override
    public Vec3 BarrelTip() {return Vec3.func_72443_a(0.0, 0.2, 1.3);}
    @Override
    public Vec3 UnderRail() {return Vec3.func_72443_a(0.0, 0.0, 0.45);}
    
    @Override
    public void IronSightOffset() {GL11.glTranslated(0.0, -0.75, -1.5);}

    @Override
    public boolean SupportsPartType(GunHelper.PartType type) {
        return type == GunHelper.PartType.SUPPRESSOR || type == GunHelper.PartType.UNDERRAIL;
    }
}
