// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a tile entity's data for the client copy of the tile.
package net.minecraft.network.play.server;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;

public class S35PacketUpdateTileEntity extends Packet
{
	private final int x, y, z, type;
	private final NBTTagCompound tag;

	public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound tag)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
		this.tag = tag;
	}

	public int func_148853_f() { return type; }
	public NBTTagCompound func_148857_g() { return tag; }

	@Override
	public void handleOnClient(Minecraft mc)
	{
		TileEntity tile = mc.field_71441_e == null ? null : mc.field_71441_e.func_147438_o(x, y, z);
		if(tile != null)
		{
			tile.onDataPacket(null, this);
		}
	}
}
