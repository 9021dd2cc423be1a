/*
 * Defines a refillable water bottle where func_77958_k is the capacity and func_77960_j the empty
 * space, so the contents are their difference. IFluidContainerItem lets Forge fluid code use it:
 * fill lowers the damage value, drain passes the amount to func_96631_a, and getFluid reports what
 * remains. Drinking uses the same numbers: func_77659_a starts use only while some water is left,
 * and func_77654_b takes up to 10.
 */
package elrolio.items.loot;

import elrolio.core.ElroLio;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidContainerItem;

public class ItemWaterBottle extends Item implements IFluidContainerItem
{
    public ItemWaterBottle()
    {
        this.func_77625_d(1);
        this.func_77656_e(100);
        this.func_111206_d("elrolio:water_bottle");
        this.func_77637_a(ElroLio.mainTab);
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        // This test is true exactly when getFluid would return non-null, so an empty bottle never
        // starts the drink.
        if (item.func_77960_j() < item.func_77958_k())
        {
            player.func_71008_a(item, func_77626_a(item));
        }

        return item;
    }

    @Override
    public int func_77626_a(ItemStack item)
    {
        // This value is also the duration passed from func_77659_a.
        return 10;
    }

    @Override
    public EnumAction func_77661_b(ItemStack item)
    {
        return EnumAction.drink;
    }

    @Override
    public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player)
    {
        // With capacity 100 and damage 95, only 5 is left, so toDrain is min(10, 5) = 5.
        int toDrain = Math.min(10, item.func_77958_k() - item.func_77960_j());
        if(toDrain > 0)
        {
            item.func_96631_a(toDrain, player.func_70681_au());
        }
        return item;
    }

	@Override
	public FluidStack getFluid(ItemStack container)
	{
        // With capacity 100 and damage 40, this returns 60 water; at damage 100 or more, it
        // returns null.
        return container.func_77958_k() - container.func_77960_j() <= 0 ? null : new FluidStack(FluidRegistry.WATER, container.func_77958_k() - container.func_77960_j());
	}

	@Override
	public int getCapacity(ItemStack container)
	{
		// The capacity is fixed at whatever func_77956_e was given, 100 here, for every stack.
		return container.func_77958_k();
	}

	@Override
	public int fill(ItemStack container, FluidStack resource, boolean doFill)
	{
        // Any fluid other than water is refused, and nothing changes.
        if (resource.getFluid() != FluidRegistry.WATER)
        {
            return 0;
        }
        // the item damage is the empty space left in the bottle
        int toFill = Math.min(resource.amount, container.func_77960_j());

        if(doFill)
        {
            // With damage 30 and resource.amount 50, toFill is 30 and the damage drops to 0; the
            // rest of the resource is not taken.
            container.func_77964_b(container.func_77960_j() - toFill);
        }

        return toFill;
	}

	@Override
	public FluidStack drain(ItemStack container, int maxDrain, boolean doDrain)
	{
		// This clamps the request to the current contents: a request of 25 with 10 left gives 10.
		int toDrain = Math.min(maxDrain, container.func_77958_k() - container.func_77960_j());

		if(doDrain)
		{
			// A new Random is made on each call here, unlike func_77654_b, which uses the
			// player's.
			container.func_96631_a(toDrain, new Random());
		}
		
		// When nothing is drained, this returns null rather than an empty stack.
		return toDrain <= 0 ? null : new FluidStack(FluidRegistry.WATER, toDrain);
	}
}
