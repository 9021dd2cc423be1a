// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: finds resource files; a missing one throws.
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager
{
	IResource func_110536_a(ResourceLocation location) throws IOException;
}
