/*
 * Carries one NBT compound between client and server, with its integer "ID" key choosing the
 * action the receiver takes. toBytes writes the compound, first adding "Dimension" and "Sender"
 * when it runs on a client that has a player, and fromBytes replaces the compound with the one
 * read from the buffer. HandleClient and HandleServer each read "ID" and branch on it, but the
 * same number means a different action on each side, so a sender must use the receiving side's
 * numbering. Both handlers return null on every path, so no reply is sent.
 */
package elrolio.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import elrolio.blocks.tileentity.TileEntityLootPile;
import elrolio.core.ElroLio;
import elrolio.entities.EntityItemLoot;
import elrolio.inventory.ContainerWeaponTable;
import elrolio.trackers.SkinTracker;
import elrolio.trackers.StatusTracker;
import elrolio.utils.GunHelper;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.WorldServer;

import org.apache.logging.log4j.Level;

public class PacketElroLio implements IMessage 
{
	/**
	 * Replaced by whichever constructor runs, and again by fromBytes, so this default compound is
	 * never sent as is.
	 */
	NBTTagCompound tags = new NBTTagCompound();
	
	/**
	 * The network layer needs a no-argument constructor to create the message before calling
	 * fromBytes.
	 */
	public PacketElroLio()
	{
		this(new NBTTagCompound());
	}
	
	public PacketElroLio(NBTTagCompound tags)
	{
		this.tags = tags;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.tags = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// The keys are written into this message's own compound, so they overwrite any "Dimension"
		// or "Sender" the caller set, and sending the same object again rewrites them.
		if(ElroLio.proxy.isClient() && Minecraft.func_71410_x().field_71439_g != null) // We're on the client so lets check we have a player before trying to add some data
		{
			this.tags.func_74768_a("Dimension", Minecraft.func_71410_x().field_71439_g.field_71093_bK);
			this.tags.func_74778_a("Sender", Minecraft.func_71410_x().field_71439_g.func_110124_au().toString());
		}
		ByteBufUtils.writeTag(buf, this.tags);
	}
	
	public static class HandleClient implements IMessageHandler<PacketElroLio,IMessage>
	{
		@Override
		public IMessage onMessage(PacketElroLio message, MessageContext ctx)
		{
			// A missing "ID" becomes -1, which the check below rejects.
			int ID = message.tags.func_74764_b("ID") ? message.tags.func_74762_e("ID") : -1;
			
			if(ID < 0) // We don't receive valid data from the server at all
			{
				return null;
			}
			
			if(ID == 0) // Visual Recoil
			{
				// Recoil subtracts 5 times "Force" from two fields of the local player; for
				// example a force of 0.4 moves each by 2.0.
				float force = message.tags.func_74760_g("Force");
				EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
				player.field_70726_aT -= 5F * force;
				player.field_70125_A -= 5F * force;
			} else if(ID == 1) // Skin Sync
			{
				// The entity is looked up in the client world by "EntityID", and its "Tracker"
				// sub-compound goes to SkinTracker.loadNBTData, which only reads "SkinSeed".
				Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.tags.func_74762_e("EntityID"));
				
				if(entity != null && entity instanceof EntityLivingBase)
				{
					SkinTracker tracker = SkinTracker.GetTracker((EntityLivingBase)entity);
					if(tracker != null)
					{
						tracker.loadNBTData(message.tags.func_74775_l("Tracker"));
					} else
					{
						ElroLio.logger.log(Level.ERROR, "Failed to sync skin: Tracker not found");
					}
				} else
				{
					ElroLio.logger.log(Level.ERROR, "Failed to sync skin: Entity not found");
				}
				
				return null;
			}
			
			// Any other non-negative ID is ignored on the client.
			return null;
		}
	}
	
	public static class HandleServer implements IMessageHandler<PacketElroLio,IMessage>
	{
		@Override
		public IMessage onMessage(PacketElroLio msg, MessageContext ctx)
		{
			int ID = msg.tags.func_74764_b("ID") ? msg.tags.func_74762_e("ID") : -1;
			
			WorldServer world = null;
			EntityPlayer player = null;
			
			// Any exception here is swallowed and leaves world or player null, so approved is
			// false and the message is dropped.
			try{
				player = ctx.getServerHandler().field_147369_b;
				world = MinecraftServer.func_71276_C().func_71218_a(player.field_71093_bK);
			} catch(Exception e)
			{
			}
			
			boolean approved = world != null && player != null;
			
			if(ID >= 0 && approved) // Only process if the sender's world and player were found
			{
				if(ID == 0) // Looting
				{
					Entity entity = world.func_73045_a(msg.tags.func_74762_e("EntityID"));
					
					// Only an EntityItemLoot in the sender's own world can be picked up; anything
					// else is logged and ignored.
					if(player == null || entity == null || !(entity instanceof EntityItemLoot))
					{
						ElroLio.logger.log(Level.ERROR, "Invalid Pickup Request: Entity not found");
						return null;
					}
					
					((EntityItemLoot)entity).pickup(player);
					
					return null;
				} else if(ID == 1) // Loot Pile Edit
				{
					int x = msg.tags.func_74762_e("x");
					int y = msg.tags.func_74762_e("y");
					int z = msg.tags.func_74762_e("z");
					// The "tile" sub-compound is the complete new state that is loaded into the
					// loot pile.
					NBTTagCompound tileTag = msg.tags.func_74775_l("tile");
					TileEntity tile = world == null ? null : world.func_147438_o(x, y, z);
					
					if(tile instanceof TileEntityLootPile)
					{
						// The edit requires the player's capability flag and the held item to be
						// ElroLio.lootEditor; otherwise only the position is logged.
						if (player.field_71075_bZ.field_75099_e && player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() == ElroLio.lootEditor)
						{
							tile.func_145839_a(tileTag);
							// After loading the new data, the tile's own output is passed to the
							// server's player list with the position, 64.0 and the world's
							// dimension field.
							MinecraftServer.func_71276_C().func_71203_ab().func_148541_a(x, y, z, 64.0D, world.field_73011_w.field_76574_g, tile.func_145844_m());
						} else
						{
							ElroLio.logger.log(Level.ERROR, "Loot pile attempted to be edited without permission!");
							ElroLio.logger.log(Level.ERROR, "Tile Pos: " + x + "," + y + "," + z);
						}
					} else
					{
						ElroLio.logger.log(Level.ERROR, "Loot edit failed: Tile or world not found");
					}
				} else if(ID == 2) // Paint Confirmation
				{
					// Paint is confirmed only while the player's open container is a
					// ContainerWeaponTable.
					if(!(player.field_71070_bA instanceof ContainerWeaponTable))
					{
						return null;
					}
					
					((ContainerWeaponTable)player.field_71070_bA).ConfirmPaint();
					
					return null;
				} else if(ID == 3) // Inventory Screen Open
				{
					// GUI 0 opens at the player's position, truncated to whole blocks.
					player.openGui(ElroLio.instance, 0, world, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
				} else if(ID == 4) // Start Reload
				{
					GunHelper.SetReloading(player, player.func_70694_bm());
				} else if(ID == 5) // Toggle Weapon Fire Mode
				{
					// The mode toggles only when the held item resolves to a weapon, and the new
					// mode is reported in chat.
					if(GunHelper.GetItemWeapon(player.func_70694_bm()) != null)
					{
						GunHelper.ToggleMode(player.func_70694_bm());
						GunHelper.FireMode mode = GunHelper.GetMode(player.func_70694_bm());
						player.func_146105_b(new ChatComponentText("Fire Mode: " + mode.toString()));
					}
				} else if(ID == 6) // Stop firing
				{
					// Clears the firing flag on the sender's StatusTracker, if the player has one.
					StatusTracker statTrack = StatusTracker.GetTracker(player);
					if(statTrack != null)
					{
						statTrack.firing = false;
					}
				}
			}
			
			return null;
		}
	}
}
