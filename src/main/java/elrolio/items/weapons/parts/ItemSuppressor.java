/*
 * A suppressor attachment with a lazily loaded OBJ model, a fixed texture, and recoil and damage
 * modifiers both set to 0.75. Silenced returns true for it. Its part type is SUPPRESSOR both in
 * the constructor and in GetType.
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

public class ItemSuppressor extends ItemPart
{
	IModelCustom		model;
	ResourceLocation	texture	= new ResourceLocation("elrolio", "textures/models/parts/suppressor.png");

	public ItemSuppressor()
	{
		// Must match the value GetType returns.
		super(GunHelper.PartType.SUPPRESSOR);

		this.func_77655_b("elrolio.part.suppressor");
		this.func_77637_a(ElroLio.mainTab);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IModelCustom ItemModel()
	{
		// Cached after the first load and reused on later calls.
		if (model == null)
			model = AdvancedModelLoader.loadModel(new ResourceLocation("elrolio", "models/items/parts/suppressor.obj"));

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
		return 30F;
	}

	@Override
	public float RecoilModifier()
	{
		return 0.75F;
	}

	@Override
	public float DamageModifier()
	{
		return 0.75F;
	}

	@Override
	public boolean Silenced()
	{
		return true;
	}

	@Override
	public GunHelper.PartType GetType()
	{
		return GunHelper.PartType.SUPPRESSOR;
	}
}
