// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the biped model: its bow-aiming pose flag.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase
{
	public boolean field_78118_o; // aimedBow

	public ModelBiped(float scale)
	{
	}
}
