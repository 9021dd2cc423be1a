/*
 * Heavy ammunition that passes 10 to the ItemClip constructor. It sets 20.0 damage, five times the
 * 44mm clip's 4.0, along with a force of 2.0 and a fire distance of 128.
 */
package elrolio.items.weapons.clips;

import elrolio.core.ElroLio;
import elrolio.items.interfaces.ItemClip;

public class ItemClip50BMG extends ItemClip {
    public ItemClip50BMG () {
        super(10);
        this.func_111206_d("elrolio:clip_50bmg");
        this.func_77655_b("elrolio.clip.50bmg");
        this.func_77637_a(ElroLio.mainTab);
    }

    @Override
    public float BulletDamage() { return 20.0f; }
    @Override
    public double FireDistance() { return 128.0; }
    @Override
    public float GetForce() { return 2.0f; }
}
