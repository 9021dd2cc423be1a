/*
 * Runs a weapon table screen with seven table slots above the player's 36 inventory slots, and
 * owns the InventoryWeaponTable behind them: slot 0 weapon, 1–3 part slots, 4 paint, 5–6 camo
 * items. Each part slot is linked to slot 0, so it accepts a part only while a weapon that
 * supports it sits there. ConfirmPaint reads the weapon, paint and camo slots, writes a tint or
 * camo onto the weapon, and uses up paint and camo items. On close, the player drops the weapon,
 * paint and camo stacks, but not the part slots.
 */
package elrolio.inventory;

import elrolio.core.ElroLio;
import elrolio.handlers.CamoRegistry;
import elrolio.items.interfaces.ItemWeapon;
import elrolio.utils.GunHelper;

import java.awt.Color;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ContainerWeaponTable extends Container
{
	/**
	 * The inventory is given this container as host so it can ask for this container's slots when
	 * validating items; table indices 0–6 are also the container's first seven slot indices.
	 */
	public InventoryWeaponTable tableInvo = new InventoryWeaponTable(this);
	
	/**
	 * World and block position serve the reach check in func_75145_c, the server-side test on
	 * close, and the random source for paint wear.
	 */
	private World worldObj;
	private int posX;
	private int posY;
	private int posZ;
	
	public ContainerWeaponTable(InventoryPlayer invo, World world, int x, int y, int z)
	{
		worldObj = world;
		posX = x;
		posY = y;
		posZ = z;
		
		//Weapon
		this.func_75146_a(new SlotWeapon(tableInvo, 0, 120, 108));
		
		//Sight-rails
		this.func_75146_a(new SlotWeaponPart(tableInvo, 1, 228, 32, GunHelper.PartType.SIGHTRAIL).setGunSlot(0));
		//Suppressor
		this.func_75146_a(new SlotWeaponPart(tableInvo, 2, 228, 56, GunHelper.PartType.SUPPRESSOR).setGunSlot(0));
		//Underrail
		this.func_75146_a(new SlotWeaponPart(tableInvo, 3, 228, 80, GunHelper.PartType.UNDERRAIL).setGunSlot(0));
		
		//Paint slot
		this.func_75146_a(new Slot(tableInvo, 4, 208, 136)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return (stack != null && stack.func_77973_b() == ElroLio.itemPaint);
			}
		});
		
		//Camo slots
		this.func_75146_a(new Slot(tableInvo, 5, 192, 160)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				// Slot 5 takes stacks for which getCamoA finds a value, and slot 6 those for which
				// getCamoB does; one item may fit either slot, both or neither.
				return (stack != null && CamoRegistry.getCamoA(stack) != null);
			}
		});
		this.func_75146_a(new Slot(tableInvo, 6, 224, 160)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return (stack != null && CamoRegistry.getCamoB(stack) != null);
			}
		});
		
		// The player grid starts below the table slots, with cells 18 pixels apart.
		int invX = 8;
		int invY = 134;
		
		int row;
        int column;

        for (row = 0; row < 3; ++row)
        {
            for (column = 0; column < 9; ++column)
            {
                // Main inventory indices 9–35 are filled row by row. Row 1, column 2 gives index 2
                // + 9 + 9 = 20 at (8 + 36, 134 + 18) = (44, 152). These become container slots
                // 7–33.
                this.func_75146_a(new Slot(invo, column + row * 9 + 9, invX + column * 18, invY + row * 18));
            }
        }

        for (column = 0; column < 9; ++column)
        {
            // Hotbar indices 0–8 form their own row 58 pixels below the grid top, at y = 192, and
            // become container slots 34–42.
            this.func_75146_a(new Slot(invo, column, invX + column * 18, invY + 58));
        }
	}
	
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);

        // Stacks are handed back only when the world is not remote, so only the server drops them.
        if (!worldObj.field_72995_K)
        {
            for (int i = 0; i < tableInvo.func_70302_i_(); ++i)
            {
            	// Part slots stay attached to the weapon
            	if(i >= 1 && i <= 3)
            		continue;
            	
                // Only slots 0, 4, 5 and 6 reach this point; each non-null stack read here is
                // dropped at the player.
                ItemStack itemstack = tableInvo.func_70304_b(i);

                if (itemstack != null)
                {
                	player.func_71019_a(itemstack, false);
                }
            }
        }
    }
	
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        ItemStack itemstack = null;
        // index is a container slot index: 0–6 for the table, 7 and up for the player.
        Slot slot = (Slot)field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack slotStack = slot.func_75211_c();
            itemstack = slotStack.func_77946_l();

            // Only table stacks move. Shift-clicking a player slot does nothing, and a table stack
            // merges into the player range 7..end, filled from the end (hotbar first) because of
            // the true flag. If the merge moves nothing, null is returned and the slot is left as
            // it was.
            if (index >= tableInvo.func_70302_i_()) return null;
            else if(!this.func_75135_a(slotStack, tableInvo.func_70302_i_(), this.field_75151_b.size(), true)) return null;

            // An emptied stack has to be cleared from the slot; otherwise the slot is told it
            // changed so the inventory updates.
            if (slotStack.field_77994_a == 0) slot.func_75215_d(null);
            else slot.func_75218_e();
        }

        // Returns the copy taken before the merge.
        return itemstack;
    }
	
	/**
	 * Does nothing unless slot 4 holds the paint item with uses left and slot 0 holds an
	 * ItemWeapon.
	 */
	public void ConfirmPaint()
	{
		ItemStack paint = tableInvo.func_70301_a(4);
		ItemStack weapon = tableInvo.func_70301_a(0);
		
		ItemStack stackA = tableInvo.func_70301_a(5);
		ItemStack stackB = tableInvo.func_70301_a(6);
		
		// Camo names are looked up before validation; a stack with no registered camo yields null
		// and counts as no camo.
		String camoA = (stackA == null ? null : CamoRegistry.getCamoA(stackA));
		String camoB = (stackB == null ? null : CamoRegistry.getCamoB(stackB));
		
		if(paint == null || paint.func_77973_b() != ElroLio.itemPaint || weapon == null || !(weapon.func_77973_b() instanceof ItemWeapon)) return;
		else if(paint.func_77960_j() >= paint.func_77958_k()) return;
		
		Color c = ElroLio.itemPaint.getColor(paint);
		
		// With no camo items, existing camo is cleared and the whole weapon is tinted.
		if(camoA == null && camoB == null)
		{
			GunHelper.clearCamo(weapon);
			GunHelper.setTint(weapon, c);
			// Costs one point of paint durability, rolled with the world's random source.
			paint.func_96631_a(1, worldObj.field_73012_v);
		}
		else
		{
			// Each present camo is added in the paint color and one item is taken from its slot.
			// With both present, two layers are added and two camo items consumed, yet the paint
			// loses only one use below.
			if(camoA != null)
			{
				GunHelper.addCamo(weapon, camoA, c);
				tableInvo.func_70298_a(5, 1);
			}
			
			if(camoB != null)
			{
				GunHelper.addCamo(weapon, camoB, c);
				tableInvo.func_70298_a(6, 1);
			}
			
			paint.func_96631_a(1, worldObj.field_73012_v);
		}
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Usable only in the same world and within 16 blocks of the table's integer block
		// coordinates.
		return player.field_70170_p == worldObj && player.func_70011_f(posX, posY, posZ) < 16;
	}
}
