// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: one setting a config screen shows and edits.
package cpw.mods.fml.client.config;

public interface IConfigElement<T>
{
	String getName();

	Object get();

	void set(T value);
}
