/*
 * Ammunition that passes 15 to the ItemClip constructor. It sets 3.0 damage, one less than the
 * 44mm clip, and a fire distance of 128.
 */
package elrolio.items.weapons.clips;

import elrolio.core.ElroLio;
import elrolio.items.interfaces.ItemClip;

public class ItemClip9mm extends ItemClip {
    public ItemClip9mm () {
        super(15);
        this.func_111206_d("elrolio:clip_9mm");
        this.func_77655_b("elrolio.clip.9mm");
        this.func_77637_a(ElroLio.mainTab);
    }

    @Override
    public float BulletDamage() { return 3.0f; }
    @Override
    public double FireDistance() { return 128.0; }
}
