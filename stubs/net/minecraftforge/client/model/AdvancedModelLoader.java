// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: loads a model file from the resources; a missing one throws, as the game does. Drawing is not run here.
package net.minecraftforge.client.model;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class AdvancedModelLoader
{
	public static IModelCustom loadModel(ResourceLocation resource)
	{
		try
		{
			Minecraft.func_71410_x().func_110442_L().func_110536_a(resource).func_110527_b().close();
		} catch(Exception e)
		{
			throw new RuntimeException("Could not load model " + resource, e);
		}
		return new IModelCustom()
		{
			public String getType() { return "obj"; }
			public void renderAll() {}
			public void renderOnly(String... groupNames) {}
			public void renderPart(String partName) {}
			public void renderAllExcept(String... excludedGroupNames) {}
		};
	}
}
