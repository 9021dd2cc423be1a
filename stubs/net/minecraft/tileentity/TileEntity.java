// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a tile entity: its place, world, NBT form and the id it is saved under.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

/**
 * Tile entity position and id maps; markDirty here is empty, unlike the game's, which marks the
 * chunk changed.
 */
public class TileEntity
{
	public static final Map<String, Class<? extends TileEntity>> nameToClassMap = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> classToNameMap = new HashMap<Class<? extends TileEntity>, String>();

	protected World field_145850_b; // worldObj
	public int field_145851_c, field_145848_d, field_145849_e; // xCoord, yCoord, zCoord
	protected boolean field_145846_f; // tileEntityInvalid

	/**
	 * A duplicate id overwrites here, where the game throws.
	 */
	public static void func_145826_a(Class<? extends TileEntity> tileClass, String id) // addMapping
	{
		nameToClassMap.put(id, tileClass);
		classToNameMap.put(tileClass, id);
	}

	public World func_145831_w() { return field_145850_b; }
	public void func_145834_a(World world) { field_145850_b = world; }
	public void func_145845_h() {} // updateEntity
	public void func_70296_d() {} // markDirty
	public boolean func_145837_r() { return field_145846_f; } // isInvalid
	public void func_145843_s() { field_145846_f = true; } // invalidate
	public Packet func_145844_m() { return null; }
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {}

	public void func_145839_a(NBTTagCompound tag)
	{
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		// The game throws for a class with no mapping; this stub writes the lookup unchecked.
		tag.func_74778_a("id", classToNameMap.get(getClass()));
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}
}
