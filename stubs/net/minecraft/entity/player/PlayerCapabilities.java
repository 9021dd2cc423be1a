// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: what a player may do.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75098_d; // isCreativeMode
	public boolean field_75099_e = true; // allowEdit
}
