/*
 * Sets up the M9 for ItemWeapon as a semi-automatic gun drawn at scale 1.5, three times the 0.5
 * used by the M4A1 and M82A1. It has fast firing and reload values, a model loaded on first use,
 * and handle and muzzle points. Of the part types, it accepts only the suppressor.
 */
package elrolio.items.weapons;

import elrolio.core.ElroLio;
import elrolio.items.interfaces.ItemWeapon;
import elrolio.utils.GunHelper;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class ItemM9 extends ItemWeapon {
    /**
     * Filled by the first ItemModel call and reused after that.
     */
    IModelCustom model;
    ResourceLocation texture = new ResourceLocation("elrolio", "textures/models/detail/m9_detail.png");
    
    public ItemM9 () {
        super();
        this.func_77655_b("elrolio.gun.m9");
        this.func_77637_a(ElroLio.mainTab);
    }
    
    @Override
    public String SoundFire () {return "elrolio:pistol.fire";}
    @Override
    public String SoundReloadStart () {return "random.click";}
    @Override
    public String SoundReloadEnd () {return "elrolio:pistol.load";}

    @Override
    public IModelCustom ItemModel () {
        if (model==null) {model = AdvancedModelLoader.loadModel(new ResourceLocation("elrolio", "models/items/m9.obj"));}
        return model;
    }
    @Override
    public ResourceLocation ModelTexture () {return texture;}

    @Override
    public float ModelScale() {return 1.5f;}
    
    @Override
    public float ModelSize() {return 30.0f;}

    /**
     * 800 per minute is about 13.3 shots a second, one every 1.5 ticks. The 20-tick reload lasts
     * one second.
     */
    @Override
    public int RPM () {return 800; }
    @Override
    public int ReloadTicks () {return 20; }

    @Override
    public GunHelper.FireMode DefaultMode() {return GunHelper.FireMode.SEMI; }

    @Override
    public Color defColor() {
        return Color.LIGHT_GRAY;
    }

    @Override
    public Vec3 HandlePos() {
        return Vec3.func_72443_a(0.0, 0.1, 0.2);
    }
    
    @Override
    public Vec3 BarrelTip() {
        // The muzzle sits 0.175 above the handle (0.275 - 0.1) and 0.175 ahead of it (0.375 -
        // 0.2).
        return Vec3.func_72443_a(0.0, 0.275, 0.375);
    }
    
    @Override
    public void IronSightOffset() {
        GL11.glTranslated(0.0, -0.6, -1.25);
    }

    @Override
    public boolean SupportsPartType(GunHelper.PartType type) {
        // Every part type except SUPPRESSOR is refused.
        return type == GunHelper.PartType.SUPPRESSOR;
    }
}
