// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an entry of a user list.
package net.minecraft.server.management;

public class UserListEntry
{
	private final Object value;

	public UserListEntry(Object value)
	{
		this.value = value;
	}

	public Object func_152640_f() { return value; } // getValue
}
