/*
 * Draws gun items in first person, third person, on the ground and in inventory slots, using one
 * shared instance registered for each weapon item. renderItem builds a transform for the view type
 * inside one push/pop pair, then calls RenderGunBasic. RenderGunBasic draws the tinted gun model
 * and overlays each camo plate from the stack's NBT. It then mounts the sight rail, suppressor and
 * under-rail parts returned by GunHelper.getPart, and blends the weapon's own texture on top. In
 * first person while func_70093_af is true, a scope on the sight rail is drawn instead of the gun.
 */
package elrolio.client.renderers;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.items.interfaces.ItemPart;
import elrolio.items.interfaces.ItemScope;
import elrolio.items.interfaces.ItemWeapon;
import elrolio.utils.GunHelper;
import elrolio.utils.GunHelper.PartType;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.util.Constants;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderItemWeapon implements IItemRenderer
{
	/**
	 * Base texture bound under the tinted first pass of every gun model before any camo plate is
	 * layered over it.
	 */
	public static final ResourceLocation gunMetal = new ResourceLocation("elrolio", "textures/models/gun_metal.png");
	/**
	 * Private constructor plus this field means every registered weapon shares one renderer, which
	 * keeps no per-item state.
	 */
	public static final RenderItemWeapon instance = new RenderItemWeapon();

	private RenderItemWeapon()
	{
		
	}
	
	/**
	 * Each weapon item must pass through here, or Forge falls back to its default item rendering.
	 */
	public static void RegisterWeapon(ItemWeapon weapon)
	{
		MinecraftForgeClient.registerItemRenderer(weapon, instance);
	}
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) 
	{		
		// Every render type is accepted; types renderItem has no branch for only push and pop the
		// matrix, so nothing is drawn.
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) 
	{
		// No Forge helper is requested, so the ENTITY branch applies its own rotation instead of
		// the default ground-item motion.
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack stack, Object... data) 
	{
		if(stack == null || !(stack.func_77973_b() instanceof ItemWeapon))
		{
			return;
		}
		ItemWeapon weapon = (ItemWeapon)stack.func_77973_b();
		Vec3 handle = weapon.HandlePos();
		// Every path, including the early scope return, pops this matrix, so the caller's
		// transform is untouched.
		GL11.glPushMatrix();
		// Clears any color left by earlier draws before the gun tint is applied.
		GL11.glColor4f(1F, 1F, 1F, 1F);
		
		// Equip renderer
		if(type == ItemRenderType.EQUIPPED_FIRST_PERSON || type == ItemRenderType.EQUIPPED)
		{
			// For both equipped types data[1] is the entity holding the item; the cast assumes a
			// living entity.
			EntityLivingBase holder = (EntityLivingBase)data[1];
			
			if(type == ItemRenderType.EQUIPPED_FIRST_PERSON)
			{
				// ResetToZero moves the model from the hand to a centred view; either a scope
				// replaces the gun or IronSightOffset applies the weapon's own alignment.
				if(holder.func_70093_af())
				{
					ResetToZero();
					GL11.glRotatef(90F, 0F, 1F, 0F);
					
					ItemStack sightRail = GunHelper.getPart(stack, PartType.SIGHTRAIL);
					
					// Only a sight-rail part that is an ItemScope takes this path; the gun model
					// and the handle offset are skipped entirely.
					if(sightRail != null && sightRail.func_77973_b() instanceof ItemScope)
					{
						ItemScope scope = (ItemScope)sightRail.func_77973_b();
						scope.RenderScope();
						GL11.glPopMatrix();
						return;
					} else
					{
						weapon.IronSightOffset();
					}
				} else
				{
					// Hip pose: turned, tilted down 25 degrees and pushed forward and down from
					// the hand.
					GL11.glRotatef(90F, 0F, 1F, 0F);
					GL11.glRotatef(-25F, 1F, 0F, 0F);
					GL11.glTranslated(0.5D, -0.125D, 0.5D);
					
					// While func_70051_ag holds, an extra 60 degree yaw swings the gun aside.
					if(holder.func_70051_ag())
					{
						GL11.glRotatef(60F, 0F, 1F, 0F);
					}
				}
			} else
			{
				GL11.glTranslated(0.5D, 0D, 0D);
				GL11.glRotatef(15F, 1F, 0F, 0F);
				
				// In third person the swing only happens for models whose ModelSize is 40 or more,
				// so smaller guns stay pointed forward.
				if(holder.func_70051_ag() && weapon.ModelSize() >= 40F)
				{
					GL11.glRotatef(60F, 0F, 1F, 0F);
				}
			}
			
			// The HandlePos shift comes after the view transform in both equipped types; the
			// ENTITY and INVENTORY branches never apply it.
			GL11.glTranslated(handle.field_72450_a, handle.field_72448_b, handle.field_72449_c);
			RenderGunBasic(weapon, stack);
		} else if(type == ItemRenderType.ENTITY)
		{
			EntityItem entityItem = (EntityItem)data[1];
			GL11.glRotatef(90F, 0F, 1F, 0F);
			
			// While field_70173_aa is 0 the item keeps only the base turn; from 1 on it follows
			// field_70177_z and is laid on its side.
			if(entityItem.field_70173_aa >= 1)
			{
			    GL11.glRotatef(entityItem.field_70177_z, 0F, 1F, 0F);
				GL11.glRotatef(90F, 0F, 0F, 1F);
			}
			
			RenderGunBasic(weapon, stack);
		} else if(type == ItemRenderType.INVENTORY)
		{
			// Fits the model to the slot: scale = 20 * 20 / size. For example, size 40 gives 10; a
			// size-10 suppressor makes size 50 and scale 8, and originShift = 10 / 2 * 0.3 = 1.5,
			// divided by 8 = 0.1875.
			float size = weapon.ModelSize();
			ItemStack suppressor = GunHelper.getPart(stack, PartType.SUPPRESSOR);
			double originShift = 0D;
			
			if(suppressor != null && suppressor.func_77973_b() instanceof ItemPart)
			{
				ItemPart part = (ItemPart)suppressor.func_77973_b();
				float barrelSize = part.ModelSize();
				size += barrelSize;
				originShift = ((barrelSize /2D) * 0.3D);
			}
			
			// Keeps scale finite when the sizes sum to zero or less.
			size = Math.max(0.01F, size);

			float slotDiag = 20F;
			float scale = slotDiag * (slotDiag / size);
			originShift = originShift / scale;
			// (8, 8) is the slot centre; the negative scale flips the model into GUI coordinates.
			GL11.glTranslated(8.0D + originShift, 8.0D + originShift, 8.0D);
			GL11.glScalef(-scale, -scale, -scale);
			GL11.glRotatef(90F, 0F, 1F, 0F);
			GL11.glRotatef(-45F, 1F, 0F, 0F);
			
			RenderGunBasic(weapon, stack);
		}
		
		GL11.glPopMatrix();
	}

	/**
	 * Expects the caller's transform to be in place and leaves it unchanged, apart from color,
	 * which ends white for the parts and is not reset after the overlay.
	 */
	public void RenderGunBasic(ItemWeapon weapon, ItemStack gun)
	{
		float scale = weapon.ModelScale();
		// Undone by the reciprocal scale below rather than a push/pop, so the attachment positions
		// are read in unscaled space.
		GL11.glScalef(scale, scale, scale);
		
		Color baseCol = GunHelper.getTint(gun);
		GL11.glColor4f(baseCol.getRed() / 255F, baseCol.getGreen() / 255F, baseCol.getBlue() / 255F, 1F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(gunMetal);
		weapon.ItemModel().renderAll();
		
		// Each compound in the "Camos" list gives an int COLOR and a TEX path; they are
		// alpha-blended over the base pass in list order.
		if(gun.func_77978_p() != null) // Apply all additional textures
		{
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			NBTTagList tagList = gun.func_77978_p().func_150295_c("Camos", Constants.NBT.TAG_COMPOUND);
			
			for(int i = 0; i < tagList.func_74745_c(); i++)
			{
				NBTTagCompound plate = tagList.func_150305_b(i);
				Color color = new Color(plate.func_74762_e("COLOR"));
				GL11.glColor4f(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 1F);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation(plate.func_74779_i("TEX")));
				weapon.ItemModel().renderAll();
			}
			GL11.glDisable(GL11.GL_BLEND);
		}
		
		GL11.glScalef(1F/scale, 1F/scale, 1F/scale);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		
		// Each of the three mount blocks isolates its part in its own matrix; the cast to ItemPart
		// assumes getPart only returns part items.
		if(weapon.SupportsPartType(PartType.SIGHTRAIL))
		{
			Vec3 pos = weapon.SightRail();
			ItemStack stack = GunHelper.getPart(gun, PartType.SIGHTRAIL);
			
			if(stack != null && pos != null)
			{
				GL11.glPushMatrix();
				GL11.glTranslated(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
				ItemPart part = (ItemPart)stack.func_77973_b();
				scale = part.ModelScale();
				GL11.glScalef(scale, scale, scale);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(part.ModelTexture());
				part.ItemModel().renderAll();
				GL11.glPopMatrix();
			}
		}
		
		if(weapon.SupportsPartType(PartType.SUPPRESSOR))
		{
			Vec3 pos = weapon.BarrelTip();
			ItemStack stack = GunHelper.getPart(gun, PartType.SUPPRESSOR);
			
			if(stack != null && pos != null)
			{
				GL11.glPushMatrix();
				GL11.glTranslated(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
				ItemPart part = (ItemPart)stack.func_77973_b();
				scale = part.ModelScale();
				GL11.glScalef(scale, scale, scale);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(part.ModelTexture());
				part.ItemModel().renderAll();
				GL11.glPopMatrix();
			}
		}
		
		if(weapon.SupportsPartType(PartType.UNDERRAIL))
		{
			Vec3 pos = weapon.UnderRail();
			ItemStack stack = GunHelper.getPart(gun, PartType.UNDERRAIL);
			
			if(stack != null && pos != null)
			{
				GL11.glPushMatrix();
				GL11.glTranslated(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
				ItemPart part = (ItemPart)stack.func_77973_b();
				scale = part.ModelScale();
				GL11.glScalef(scale, scale, scale);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(part.ModelTexture());
				part.ItemModel().renderAll();
				GL11.glPopMatrix();
			}
		}
		
		// Final pass, drawn only when ModelTexture is non-null: the weapon texture is blended at
		// full white so its transparent areas leave the tint and camo visible.
		if(weapon.ModelTexture() != null) // Render the weapon's own texture as an overlay
		{
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1F, 1F, 1F, 1F);
			scale = weapon.ModelScale();
			GL11.glScalef(scale, scale, scale);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(weapon.ModelTexture());
			weapon.ItemModel().renderAll();
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
		}
		
	}

	/**
	 * Fixed chain that moves the origin from the right hand to the centred view; the order
	 * matters, because each rotation turns the axes of the translations after it.
	 */
	public void ResetToZero()
	{
		GL11.glTranslatef(15F/16F, 1F/16F, 0F/16F); // Begin Players Right Hand
		GL11.glRotatef(-335F, 0F, 0F, 1F);
		GL11.glRotatef(-50F, 0F, 1F, 0F); 
		GL11.glTranslatef(0F, 0.3F, 0F); // Extend to fist
		GL11.glRotatef(-45F, 0F, 1F, 0F); // Aim outwards
		GL11.glTranslatef(0.56F, -1.12F, -0.72F); // Begin rotation point where fist was
		GL11.glTranslated(-1.49D, 1.885D, 0D); // Adjust model center
		GL11.glRotatef(90F, 0F, 1F, 0F); // Correct model rotation
	}
}
