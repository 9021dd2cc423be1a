package elrolio.items.interfaces;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.utils.GunHelper;

public abstract class ItemScope extends ItemPart {

    public ItemScope() {
        super(GunHelper.PartType.SIGHTRAIL);
    }

    /**
     * Called every frame when in use
     */
    @SideOnly(Side.CLIENT)
    public abstract void RenderScope();

    /**
     * The amount of FOV this scope supports
     */
    public abstract float ZoomFOV();

    /**
     * Final so a scope always reports SIGHTRAIL, even if the public type field is changed.
     */
    @Override
    public final GunHelper.PartType GetType() {
        return GunHelper.PartType.SIGHTRAIL;
    }

}
