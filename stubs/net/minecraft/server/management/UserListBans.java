// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the banned players.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

public class UserListBans extends UserList
{
	public boolean func_152702_a(GameProfile profile) // isBanned
	{
		for(UserListEntry e : entries)
		{
			if(e.func_152640_f() == profile) return true;
		}
		return false;
	}
}
