// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a packet to a client; delivered in this process, it acts on the client.
package net.minecraft.network;

import net.minecraft.client.Minecraft;

public abstract class Packet
{
	public abstract void handleOnClient(Minecraft mc);
}
