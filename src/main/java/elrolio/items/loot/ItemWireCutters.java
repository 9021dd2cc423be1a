package elrolio.items.loot;

import elrolio.core.ElroLio;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Cutting tool whose three checks each single out ElroLio.barbedWire and nothing else.
 */
public class ItemWireCutters extends Item {
    public ItemWireCutters () {
        this.func_77656_e(64);
        this.func_77655_b("elrolio.wire_cutters");
        this.func_111206_d("elrolio:wire_cutters");
        this.func_77637_a(ElroLio.mainTab);
    }

    @Override
    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entityLiving) {
        // True only for barbed wire, which wears the cutters by one; every other block gets false.
        if (block == ElroLio.barbedWire) {stack.func_77972_a(1, entityLiving); return true;}
        return false;
    }
    
    @Override
    public boolean func_150897_b (Block block) {
        return block == ElroLio.barbedWire;
    }
    
    @Override
    public float func_150893_a (ItemStack stack, Block block) {
        // Barbed wire gets 15, fifteen times the 1 returned for any other block.
        return (block != ElroLio.barbedWire ? 1.0f : 15.0f );
    }
}
