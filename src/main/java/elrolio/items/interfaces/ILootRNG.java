package elrolio.items.interfaces;

import java.util.Random;

import net.minecraft.item.ItemStack;

/**
 * Items that use this interface will have their 'Randomize' method called
 * to randomize a stack, for example when used
 * 
 * Normally this is used to create random colors for items
 * 
 */
public interface ILootRNG {

    /**
     * Implementations may overwrite earlier random values on the stack, as clothing does with its
     * colors.
     */
    public void Randomize(ItemStack is, Random rand);

}
