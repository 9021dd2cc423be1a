/*
 * Describes the M4A1 for the ItemWeapon base. It sets fixed firing, reload and sound values, loads
 * its model on first use, and gives model-space points for the handle, muzzle and rails. It
 * accepts every fire mode and every part type.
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

public class ItemM4A1 extends ItemWeapon {
    /**
     * Stays null until the first ItemModel call, then holds the loaded model, so each instance
     * reads the .obj file only once.
     */
    IModelCustom model;
    ResourceLocation texture = new ResourceLocation("elrolio", "textures/models/detail/m4a1_detail.png");
    
    public ItemM4A1 () {
        super();
        this.func_77655_b("elrolio.gun.m4a1");
        this.func_77637_a(ElroLio.mainTab);
    }
    
    /**
     * 600 per minute is 10 shots a second, or one every 2 ticks at 20 ticks per second. The 40
     * reload ticks last 2 seconds.
     */
    @Override
    public int RPM() {return 600;}
    @Override
    public int ReloadTicks() {return 40;}
    
    @Override
    public String SoundFire () {return "elrolio:m4a1.fire";}
    @Override
    public String SoundReloadEnd () {return "elrolio:clip.load";}

    @Override
    public GunHelper.FireMode DefaultMode() {
        return GunHelper.FireMode.AUTO;
    }
    
    @Override
    public boolean SupportsMode(GunHelper.FireMode mode) {
        // Returns true for any mode passed in, not only the AUTO default.
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IModelCustom ItemModel () {
        if (model==null) {model = AdvancedModelLoader.loadModel(new ResourceLocation("elrolio", "models/items/m4a1.obj"));}
        return model;
    }
    @Override
    public ResourceLocation ModelTexture () {return texture;}

    @Override
    public float ModelScale() {return 0.5f;}
    
    @Override
    public float ModelSize() {return 80.0f;}

    @Override
    public Color defColor() {
        return new Color(0.5f, 0.5f, 0.5f, 1.0f);
    }

    @Override
    public Vec3 HandlePos() {
        return Vec3.func_72443_a(0.0, 0.2, 0.4);
    }
    
    /**
     * These offsets are in model space. The barrel tip sits 1.55 further along z than the handle
     * (1.95 - 0.4), and the sight rail at z = -0.4 lies behind both.
     */
    @Override
    public Vec3 BarrelTip() {
        return Vec3.func_72443_a(0.0, 0.2, 1.95);
    }
    
    @Override
    public Vec3 SightRail () {
        return Vec3.func_72443_a(0.0, 0.35, -0.4);
    }

    @Override
    public Vec3 UnderRail() {
        return Vec3.func_72443_a(0.0, 0.05, 0.5);
    }
    
    @Override
    public void IronSightOffset() {
        // Shifts whatever GL matrix is current by (0, -0.75, -1.5) and returns nothing.
        GL11.glTranslated(0.0, -0.75, -1.5);
    }

    @Override
    public boolean SupportsPartType(GunHelper.PartType type) {
        // Every part type is accepted, matching the sight rail and under rail points defined
        // above.
        return true;
    }
}
