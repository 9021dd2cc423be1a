/*
 * An underrail attachment with a lazily loaded OBJ model, a fixed texture, scale 0.5, size 20 and
 * a recoil modifier of 0.5.
 */
package elrolio.items.weapons.parts;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.core.ElroLio;
import elrolio.items.interfaces.ItemPart;
import elrolio.utils.GunHelper;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

public class ItemGrip extends ItemPart
{
	IModelCustom		model;
	ResourceLocation	texture	= new ResourceLocation("elrolio", "textures/models/parts/grip.png");

	public ItemGrip()
	{
		// UNDERRAIL is passed to ItemPart here and also returned by GetType, so the two must
		// change together.
		super(GunHelper.PartType.UNDERRAIL);

		this.func_77655_b("elrolio.part.grip");
		this.func_77637_a(ElroLio.mainTab);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IModelCustom ItemModel()
	{
		// Loads the model on the first call and caches it in the field for later calls.
		if (model == null)
			model = AdvancedModelLoader.loadModel(new ResourceLocation("elrolio", "models/items/parts/grip.obj"));

		return model;
	}

	@Override
	public ResourceLocation ModelTexture()
	{
		return texture;
	}

	@Override
	public float ModelScale()
	{
		return 0.5F;
	}

	@Override
	public float ModelSize()
	{
		return 20F;
	}

	@Override
	public float RecoilModifier()
	{
		return 0.5F;
	}

	@Override
	public GunHelper.PartType GetType()
	{
		return GunHelper.PartType.UNDERRAIL;
	}
}
