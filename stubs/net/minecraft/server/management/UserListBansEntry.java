// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a ban: who, since when, by whom, until when, why.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import java.util.Date;

public class UserListBansEntry extends UserListEntry
{
	public final String source, reason;

	public UserListBansEntry(GameProfile profile, Date created, String source, Date expires, String reason)
	{
		super(profile);
		this.source = source;
		this.reason = reason;
	}
}
