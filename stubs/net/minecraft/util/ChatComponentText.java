// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a plain chat message.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent
{
	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	public String func_150260_c()
	{
		return text;
	}

	public String toString()
	{
		return text;
	}
}
