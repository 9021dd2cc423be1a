// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: posted when the client works out its field of view.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.entity.EntityPlayerSP;

public class FOVUpdateEvent extends Event
{
	public final EntityPlayerSP entity;
	public final float fov;
	public float newfov;

	public FOVUpdateEvent(EntityPlayerSP entity, float fov)
	{
		this.entity = entity;
		this.fov = fov;
		this.newfov = fov;
	}
}
