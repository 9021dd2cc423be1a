/*
 * Defines a zombie variant with fixed base attribute values and a relaxed spawn check, which puts
 * out fires it catches during its own update. The constructor replaces the first target task with
 * a hurt-by-target task at priority 1. EventHandler converts spawned zombies into this type, and
 * the walkers answer to its explosion and skin tracking handlers.
 */
package elrolio.entities;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeModContainer;

public class EntityZombieWalker extends EntityZombie
{
	public EntityZombieWalker(World world)
	{
		super(world);
		
		// Drops the first entry of the parent's target task list and adds a retaliation task at
		// priority 1; remove(0) needs the list to hold at least one entry.
		this.field_70715_bh.field_75782_a.remove(0);
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
	}
	
	@Override
    public void func_70636_d()
    {
        // Records the burning state before the parent update, so only a fire started during this
        // update is put out; a fire already burning on entry is left alone.
        boolean wasNotBurning = !this.func_70027_ad();

        super.func_70636_d();

        // Put out fires caught during this update (e.g. from daylight)
        if (wasNotBurning && this.func_70027_ad())
        {
            this.func_70066_B();
        }
    }
    
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        // Each walker gets a random value from 0 up to, but not including, Forge's zombie summon
        // base chance.
        this.func_110148_a(field_110186_bp).func_111128_a(this.field_70146_Z.nextDouble() * ForgeModContainer.zombieSummonBaseChance);
    }
	
	public IEntityLivingData func_110161_a(IEntityLivingData data)
    {
        // Returns the given data unchanged without calling the parent's version.
        return data;
    }
	
	protected boolean func_70814_o()
    {
        return true;
    }
	
	public boolean func_70601_bi()
    {
        // Spawning is refused on peaceful and otherwise needs all three world checks on the
        // bounding box to pass; the parent's version is not called.
        return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D);
    }

	@Override
	public float func_70783_a(int x, int y, int z)
	{
		// Returns 0 for every coordinate given.
		return 0F;
	}
}
