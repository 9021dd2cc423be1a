// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the init event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
