// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a connection; none is opened here.
package net.minecraft.network;

public class NetworkManager
{
}
