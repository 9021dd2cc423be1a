package elrolio.items.interfaces;

import elrolio.utils.GunHelper;

import net.minecraft.item.Item;

/**
 * Base for gun attachments. Its type decides which weapons accept it through
 * ItemWeapon.SupportsPartType.
 */
public abstract class ItemPart extends Item implements IItemModel {

    public GunHelper.PartType type;

    public ItemPart(GunHelper.PartType pt) {
        // Every part shares the iron ingot icon and stacks singly unless a subclass changes it.
        this.func_111206_d("iron_ingot");
        this.func_77625_d(1);
        type = pt;
    }

    public GunHelper.PartType GetType() {
        return type;
    }

    /**
     * How the recoil of the gun is affected by this component
     */
    public float RecoilModifier() {
        return 1f;
    }

    public float DamageModifier() {
        return 1f;
    }

    /**
     * Is there a suppressor installed?
     */
    public boolean Silenced() {
        return false;
    }

}
