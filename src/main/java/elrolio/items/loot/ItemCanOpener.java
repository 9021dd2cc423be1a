package elrolio.items.loot;

import elrolio.core.ElroLio;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemCanOpener extends Item
{
    public ItemCanOpener()
    {
        func_77656_e(64);
        func_77642_a(this);
        func_77655_b("elrolio.can_opener");
        func_111206_d("elrolio:can_opener");
        func_77637_a(ElroLio.mainTab);
    }

    @Override
    public ItemStack getContainerItem(ItemStack stack)
    {
        // Once func_77960_j reaches func_77958_k, null is returned so nothing is left in the
        // crafting grid. Below that, a single copy one step higher stays behind in the grid.
        if (stack.func_77960_j() >= stack.func_77958_k())
        {
            return null;
        }
        ItemStack damaged = stack.func_77946_l();
        damaged.field_77994_a = 1;
        damaged.func_77964_b(stack.func_77960_j() + 1);

        return damaged;
    }
}
