// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a chat message.
package net.minecraft.util;

public interface IChatComponent
{
	String func_150260_c();
}
