// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the player's own inventory container, open when no screen is.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerPlayer extends Container
{
	public boolean func_75145_c(EntityPlayer player)
	{
		return true;
	}
}
