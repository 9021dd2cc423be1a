/*
 * Restocks a loot pile from the template stacks in pileLoot. On the server, each update checks
 * whether restockTime*1200 ticks have passed since lastSpawn, which is 5 minutes at 20 ticks a
 * second when restockTime is 5. If no player is within restockRange, it clears the old
 * EntityItemLoot in the block and drops a fresh random draw from getRandomLoot. Otherwise the
 * restock is put off by 200 ticks. pileLoot and lastSpawn are saved to NBT and sent to clients in
 * the same form.
 */
package elrolio.blocks.tileentity;

import elrolio.core.CD_Settings;
import elrolio.entities.EntityItemLoot;
import elrolio.items.interfaces.ILootRNG;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.util.Constants;

public class TileEntityLootPile extends TileEntity {

	public ArrayList<ItemStack> pileLoot = new ArrayList<ItemStack>();
	public long lastSpawn = 0L;

	public void func_145845_h() {
		// Restocking runs only on the server, so clients never spawn their own loot entities.
		if (func_145831_w().field_72995_K) {
			return;
		}
		AxisAlignedBB tileBounds = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1D, field_145848_d + 1D, field_145849_e + 1D);

		if (func_145831_w().func_82737_E() - lastSpawn >= CD_Settings.restockTime * 1200) {
			Random rand = func_145831_w().field_73012_v;
			// Only restock while no player is within range
			if (func_145831_w().func_72872_a(EntityPlayer.class, tileBounds.func_72314_b(CD_Settings.restockRange, CD_Settings.restockRange, CD_Settings.restockRange)).size() <= 0) {
				// Adds a random 0–199 tick offset, so piles that restocked together drift apart on
				// later cycles.
				this.lastSpawn = func_145831_w().func_82737_E() + rand.nextInt(200);

				List<EntityItemLoot> loot = func_145831_w().func_72872_a(EntityItemLoot.class, tileBounds);
				for (EntityItemLoot item : loot) {
					item.func_70106_y();
				}

				ArrayList<ItemStack> list = getRandomLoot(pileLoot);
				for (ItemStack stack : list) {
					EntityItemLoot item = new EntityItemLoot(func_145831_w(), field_145851_c + 0.2D + rand.nextDouble() * 0.6D, field_145848_d + 0.25D, field_145849_e + 0.2D + rand.nextDouble() * 0.6D, stack);
					func_145831_w().func_72838_d(item);
					item.func_70016_h(0, 0, 0);
					// The lifespan is one full restock period plus 200 ticks, so dropped loot
					// lasts until the next restock removes and replaces it. With restockTime 5
					// that is 6000 + 200 = 6200 ticks.
					item.lifespan = (CD_Settings.restockTime * 1200) + 200;
				}
			} else {
				List<EntityItemLoot> loot = func_145831_w().func_72872_a(EntityItemLoot.class, tileBounds);
				for (EntityItemLoot item : loot) {
					item.lifespan += 200;
				}
				// This pushes the due time back 200 ticks, so the check passes again 200 ticks
				// later. The existing loot got the same 200-tick extension just above, so it does
				// not expire while it waits.
				this.lastSpawn += 200L;
			}
		}
	}

	/**
	 * Returns an empty list for a null or empty template list. Otherwise it makes one guaranteed
	 * pick plus four more, each with a 1 in 5 chance, so 1 to 5 stacks. Picks are drawn at random
	 * from the templates, and the same template can come up more than once.
	 */
	public ArrayList<ItemStack> getRandomLoot(ArrayList<ItemStack> loot) {
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();

		Random rand = func_145831_w().field_73012_v;

		if (loot != null && loot.size() > 0) {
			for (int i = 0; i < 5; i++) {
				if (i == 0 || rand.nextInt(5) == 0) {
					ItemStack stack = loot.get(rand.nextInt(loot.size())).func_77946_l();
					if (stack.func_77984_f())
						stack.func_77964_b(rand.nextInt(stack.func_77958_k()));
					if (stack.field_77994_a > 1) {
						// A count of n becomes a random value from 1 to n. For example, 8 gives
						// 1–8, and a count of 1 stays 1.
						stack.field_77994_a = rand.nextInt(stack.field_77994_a) + 1;
					}
					if (stack.func_77973_b() instanceof ILootRNG) {
						((ILootRNG) stack.func_77973_b()).Randomize(stack, func_145831_w().field_73012_v);
					}
					list.add(stack);
				}
			}
		}
		return list;
	}

	@Override
	public void func_145839_a(NBTTagCompound tags) {
		super.func_145839_a(tags);
		// The saved key is "lastLoot" even though the field is lastSpawn. Any change here must
		// match the key written in func_145841_b.
		this.lastSpawn = tags.func_74763_f("lastLoot");
		// The list is cleared before loading, so a repeated read, such as from a data packet,
		// replaces the templates instead of adding to them.
		this.pileLoot.clear();
		NBTTagList list = tags.func_150295_c("pileLoot", Constants.NBT.TAG_COMPOUND);
		for (int i = 0; i < list.func_74745_c(); i++) {
			ItemStack stack = ItemStack.func_77949_a(list.func_150305_b(i));
			if (stack != null)
				this.pileLoot.add(stack);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tags) {
		super.func_145841_b(tags);
		tags.func_74772_a("lastLoot", this.lastSpawn);

		NBTTagList list = new NBTTagList();
		for (ItemStack stack : this.pileLoot) {
			list.func_74742_a(stack.func_77955_b(new NBTTagCompound()));
		}
		tags.func_74782_a("pileLoot", list);
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound tags = new NBTTagCompound();
		func_145841_b(tags);

		// The 1 matches the check in onDataPacket, and other values are ignored there.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tags);
	}

	@Override
	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet) {
		if (packet.func_148853_f() == 1) {
			func_145839_a(packet.func_148857_g());
			func_70296_d();
		}
	}
}
