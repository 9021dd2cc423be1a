// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a list of users.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

public class UserList
{
	public final List<UserListEntry> entries = new ArrayList<UserListEntry>();

	public void func_152687_a(UserListEntry entry) // addEntry
	{
		entries.add(entry);
	}
}
