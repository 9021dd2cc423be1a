package elrolio.items.interfaces;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

/**
 * Items drawn with a 3D model. ItemModel is client-only and must not be called on the server.
 */
public interface IItemModel {

    /**
     * The main 3D model
     */
    @SideOnly(Side.CLIENT)
    public IModelCustom ItemModel();

    /**
     * The texture to use when rendering the 3D model
     */
    public ResourceLocation ModelTexture();

    /**
     * The scale to render the 3D model
     */
    public float ModelScale();

    /**
     * Size of the 3D model
     */
    public float ModelSize();

}
