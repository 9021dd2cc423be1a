/*
 * Passes 1 to the ItemClip constructor and fires 8 bullets per shot at 4.0 damage each, so up to
 * 32 if every bullet lands. It also sets BulletError to 0.35, force to 1.5, and a fire distance of
 * 64, half of the other clips' 128.
 */
package elrolio.items.weapons.clips;

import elrolio.core.ElroLio;
import elrolio.items.interfaces.ItemClip;

public class ItemRound12Gauge extends ItemClip {
    public ItemRound12Gauge () {
        super(1);
        this.func_111206_d("elrolio:round_12gauge");
        this.func_77655_b("elrolio.round.12gauge");
        this.func_77637_a(ElroLio.mainTab);
    }

    @Override
    public float BulletDamage () { return 4.0f; }
    @Override
    public double FireDistance() { return 64.0; }
    @Override
    public float GetForce() { return 1.5f; }
    @Override
    public int BulletsPerShot() { return 8; }
    @Override
    public float BulletError() { return 0.35f; }
}
