// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: posted around drawing each part of the game overlay.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
	public final ElementType type;

	public RenderGameOverlayEvent(ElementType type)
	{
		this.type = type;
	}

	public static enum ElementType
	{
		ALL, HELMET, PORTAL, CROSSHAIRS, HOTBAR;
	}

	public static class Post extends RenderGameOverlayEvent
	{
		public Post(ElementType type)
		{
			super(type);
		}
	}
}
