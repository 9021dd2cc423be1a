/*
 * Defines a wire block that hurts what touches it. An entity inside the block is passed to
 * func_70110_aj, and living ones also take 2 damage. A player who hits the block takes 4 damage
 * unless holding ElroLio.wireCutters. The constructor sets the name, texture, hardness, resistance
 * and creative tab, and the other overrides return fixed values.
 */
package elrolio.blocks;

import elrolio.core.ElroLio;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBarbedWire extends Block {

	public BlockBarbedWire() {
		super(ElroLio.marker);
		func_149663_c("elrolio.barbed_wire");
		this.func_149658_d("elrolio:barbed_wire");
		this.func_149711_c(10.0F);
		this.func_149752_b(0.0F);
		this.func_149647_a(ElroLio.mainTab);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// Entangles the entity like a web
		entity.func_70110_aj();
		// Only EntityLivingBase instances take the 2 damage, so items or other non-living entities
		// are touched by the block without being hurt.
		if (entity instanceof EntityLivingBase)
			entity.func_70097_a(DamageSource.field_76367_g, 2);
	}

	@Override
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {
		// The null check comes first so that an empty hand counts as "not cutters" and hurts the
		// player instead of throwing on func_77973_b.
		if (player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != ElroLio.wireCutters)
			player.func_70097_a(DamageSource.field_76367_g, 4);
	}

	@Override
	public boolean isReplaceable(IBlockAccess world, int x, int y, int z) {
		return false;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// No box is returned, so the block gives nothing to collide with and entities can move
		// into it, which lets the contact handler above run.
		return null;
	}

	@Override
	public int func_149645_b() {
		return 1;
	}

	@Override
	protected boolean func_149700_E() {
		return true;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	/** Returns the item that this block should drop when harvested. */
	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		return super.func_149650_a(meta, rand, fortune);
	}

}
