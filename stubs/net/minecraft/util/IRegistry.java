// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a name to object registry.
package net.minecraft.util;

public interface IRegistry extends Iterable
{
	Object func_82594_a(Object name);
}
