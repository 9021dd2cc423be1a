/*
 * Ammunition that passes 30 to the ItemClip constructor. It overrides BulletDamage with 4.0 and
 * FireDistance with 128.
 */
package elrolio.items.weapons.clips;

import elrolio.core.ElroLio;
import elrolio.items.interfaces.ItemClip;

public class ItemClip44mm extends ItemClip {
    public ItemClip44mm () {
        super(30);
        this.func_111206_d("elrolio:clip_44mm");
        this.func_77655_b("elrolio.clip.44mm");
        this.func_77637_a(ElroLio.mainTab);
    }

    @Override
    public float BulletDamage() { return 4.0f; }
    @Override
    public double FireDistance() { return 128.0; }
}
