/*
 * Sets up the M82A1 for ItemWeapon as a slow semi-automatic gun. It has fixed sounds, a model
 * loaded on first use, and handle, muzzle and sight-rail points. Of the part types, it accepts
 * only the sight rail.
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

public class ItemM82A1 extends ItemWeapon {
    /**
     * Stays null until ItemModel first loads the .obj, then is reused for later calls.
     */
    IModelCustom model;
    ResourceLocation texture = new ResourceLocation("elrolio", "textures/models/detail/m82a1_detail.png");

    public ItemM82A1 () {
        super();
        this.func_77655_b("elrolio.gun.m82a1");
        this.func_77637_a(ElroLio.mainTab);
    }
    
    @Override
    public String SoundFire () {return "elrolio:sniper.generic";}
    @Override
    public String SoundReloadStart () {return "random.click"; }
    @Override
    public String SoundReloadEnd () {return "random.click";}

    @Override
    public IModelCustom ItemModel () {
        if (model==null) {model = AdvancedModelLoader.loadModel(new ResourceLocation("elrolio", "models/items/m82a1.obj"));}
        return model;
    }
    @Override
    public ResourceLocation ModelTexture () {return texture;}

    @Override
    public float ModelScale() {return 0.5f;}
    
    @Override
    public float ModelSize() {return 100.0f;}

    /**
     * 60 per minute is one shot a second, or one every 20 ticks. The 40-tick reload lasts 2
     * seconds.
     */
    @Override
    public int RPM () {return 60; }
    @Override
    public int ReloadTicks () {return 40; }

    @Override
    public GunHelper.FireMode DefaultMode() {return GunHelper.FireMode.SEMI; }
    
    @Override
    public Color defColor() {
        // The colour is RGB 192, 170, 170, fully opaque.
        return new Color(0xC0, 0xAA, 0xAA);
    }
    
    @Override
    public Vec3 HandlePos() {
        return Vec3.func_72443_a(0.0, 0.2, 1.0);
    }
    
    @Override
    public Vec3 BarrelTip() {
        // The muzzle is 1.5 ahead of the handle on z (2.5 - 1.0).
        return Vec3.func_72443_a(0.0, 0.225, 2.5);
    }
    
    @Override
    public Vec3 SightRail () {
        return Vec3.func_72443_a(0.0, 0.4, -0.4);
    }
    
    @Override
    public void IronSightOffset() {
        GL11.glTranslated(0.0, -0.75, -1.5);
    }

    @Override
    public boolean SupportsPartType(GunHelper.PartType type) {
        // Any part type other than SIGHTRAIL gets false. This matches SightRail being the only
        // rail point this class overrides.
        return type == GunHelper.PartType.SIGHTRAIL;
    }
}
