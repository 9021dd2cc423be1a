// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the two sides a mod runs on.
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER;

	public boolean isClient()
	{
		return this == CLIENT;
	}
}
