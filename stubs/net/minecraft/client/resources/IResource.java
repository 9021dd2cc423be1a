// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a resource file.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource
{
	InputStream func_110527_b(); // getInputStream
}
