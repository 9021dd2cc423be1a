/*
 * Renders zombies as up to four passes of the vanilla zombie renderer over the same pose: base
 * skin, pants, an optional shirt, then details. The texture lists are filled once at class load by
 * probing numbered files. Each frame, a shared Random is reseeded from the zombie's SkinTracker
 * seed, so one zombie gets the same textures and tints every frame. initLayer stores the current
 * layer and texture in fields that func_110775_a reads back while the superclass draws.
 */
package elrolio.client.renderers;

import elrolio.trackers.SkinTracker;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderZombie;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderZombieWalker extends RenderZombie
{
	private final static ResourceLocation baseSkin = new ResourceLocation("elrolio", "textures/entity/biped/base_skin.png");
	/**
	 * Filled only by the static block; the renderer picks indexes from these lists with rand.
	 */
	static ArrayList<ResourceLocation> layerDetail = new ArrayList<ResourceLocation>();
	static ArrayList<ResourceLocation> layerShirt = new ArrayList<ResourceLocation>();
	static ArrayList<ResourceLocation> layerPants = new ArrayList<ResourceLocation>();
	/**
	 * Shared between initLayer and the texture callback, so the renderer cannot draw two zombies
	 * at once.
	 */
	ResourceLocation curTex = null;
	int curLayer = 0;
	
	static // Find how many valid texture layers exist (done at class load time)
	{
		layerDetail.clear();
		layerShirt.clear();
		layerPants.clear();
		
		// Probing stops at the first missing file or exception: with detail0 to detail2 and
		// detail4 present, only three detail layers are found.
		int i = 0;
		while(true)
		{
			ResourceLocation location = new ResourceLocation("elrolio", "textures/entity/biped/detail/zombie/detail" + i++ + ".png");
			
			try
			{
				if(location != null && Minecraft.func_71410_x().func_110442_L().func_110536_a(location) != null)
				{
					layerDetail.add(location);
				} else
				{
					break;
				}
			} catch(Exception e)
			{
				break;
			}
		}
		
		i = 0;
		while(true)
		{
			ResourceLocation location = new ResourceLocation("elrolio", "textures/entity/biped/clothes/shirt" + i++ + ".png");
			
			try
			{
				if(location != null && Minecraft.func_71410_x().func_110442_L().func_110536_a(location) != null)
				{
					layerShirt.add(location);
				} else
				{
					break;
				}
			} catch(Exception e)
			{
				break;
			}
		}
		
		i = 0;
		while(true)
		{
			ResourceLocation location = new ResourceLocation("elrolio", "textures/entity/biped/clothes/pants" + i++ + ".png");
			
			try
			{
				if(location != null && Minecraft.func_71410_x().func_110442_L().func_110536_a(location) != null)
				{
					layerPants.add(location);
				} else
				{
					break;
				}
			} catch(Exception e)
			{
				break;
			}
		}

		System.out.println("Found " + layerDetail.size() + " detail, " + layerShirt.size() + " shirt and " + layerPants.size() + " pant layers");
	}
	/**
	 * Reseeded at the start of every render call; its value only matters as a per-zombie sequence.
	 */
	Random rand = new Random();

	@Override
	public void func_76986_a(EntityZombie zombie, double x, double y, double z, float yaw, float partialTicks)
	{
		SkinTracker data = SkinTracker.GetTracker(zombie);
		// Zombies without a tracker all use seed 0 and so all look alike. The fixed order of
		// passes keeps the sequence of rand draws the same each frame.
		rand.setSeed(data == null? 0 : data.seed);
		
		GL11.glPushMatrix();

		// Layer 0: Base zombie skin
		if(this.initLayer(zombie, 0))
			super.func_76986_a(zombie, x, y, z, yaw, partialTicks);
	
		// Layer 1: Worn pants
		if(layerPants.size() > 0 && this.initLayer(zombie, 1))
			super.func_76986_a(zombie, x, y, z, yaw, partialTicks);
		
		// Layer 2: Shirt (may be skipped at random)
		if(layerShirt.size() > 0 && this.initLayer(zombie, 2))
			super.func_76986_a(zombie, x, y, z, yaw, partialTicks);

		// Layer 3: Details
		if(layerDetail.size() > 0 && this.initLayer(zombie, 3))
			super.func_76986_a(zombie, x, y, z, yaw, partialTicks);
		
		GL11.glPopMatrix();
	}
	
	private boolean initLayer(EntityZombie zombie, int layer)
	{
		curLayer = layer;
		
		if(layer == 0)
		{
			curTex = baseSkin;
		} else if(layer == 1 && layerPants.size() > 0)
		{
			int i = rand.nextInt(layerPants.size());
			curTex = layerPants.get(i);
		} else if(layer == 2 && layerShirt.size() > 0)
		{
			// The extra index means no shirt; with 3 shirts, rand picks from 0 to 3, and 3 (a
			// 1-in-4 chance) skips the pass.
			int i = rand.nextInt(layerShirt.size() + 1);
			curTex = i >= layerShirt.size()? null : layerShirt.get(i);
		} else if(layer == 3 && layerDetail.size() > 0)
		{
			int i = rand.nextInt(layerDetail.size());
			curTex = layerDetail.get(i);
		} else
		{
			curTex = null;
		}
		
		return curTex != null;
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityZombie zombie)
	{
		// The base skin gets a fixed hue and saturation with brightness from 0.25 to 1.0; pants
		// and shirt get a fully random tint. The detail layer sets no color here and keeps
		// whatever is current.
		if(curLayer == 0)
		{
			GL11.glColor4f(1F, 1F, 1F, 1F);
			Color color = Color.getHSBColor(0.08F, 0.27F, 0.25F + rand.nextFloat() * 0.75F);
			GL11.glColor4f(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 1F);
		} else if(curLayer < 3)
		{
			Color color = Color.getHSBColor(rand.nextFloat(), 0.25F + rand.nextFloat() * 0.75F, 0.25F + rand.nextFloat() * 0.75F);
			GL11.glColor4f(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 1F);
		}
		
		return curTex;
	}
	
}
