package elrolio.items.interfaces;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.util.Vec3;

public abstract class ItemClip extends Item {

    /**
     * Clips with more than one use track use through damage, cannot stack and cannot be repaired.
     * Single-use clips stack up to 16.
     */
    public ItemClip(int maxUses) {
        if (maxUses > 1) {
            this.func_77656_e(maxUses);
            this.func_77625_d(1);
            this.setNoRepair();
        } else {
            this.func_77625_d(16);
        }
    }

    /**
     * The force of bullet impact
     */
    public float GetForce() {
        return 0.5f;
    }

    /**
     * How many bullets will be fired per shot
     */
    public int BulletsPerShot() {
        return 1;
    }

    /**
     * How much pitch and yaw should be applied to the bullet from noise
     */
    public float BulletError() {
        // Zero means bullets fly with no random deviation.
        return 0f;
    }

    /**
     * How much damage the weapon does
     */
    public abstract float BulletDamage();

    /**
     * The range of the gun used with this clip
     */
    public abstract double FireDistance();

    /**
     * Called when a bullet hits something
     */
    public void OnImpact(EntityLivingBase shooter, Entity target, Vec3 pos) {

    }

}
