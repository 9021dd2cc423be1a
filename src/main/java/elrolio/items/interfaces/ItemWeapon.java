package elrolio.items.interfaces;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.utils.GunHelper;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Base gun item. Reload progress is kept in the stack's NBT "Reload" as ticks remaining.
 */
public abstract class ItemWeapon extends Item implements IItemModel {

    protected ArrayList<ItemClip> supportedClips = new ArrayList<ItemClip>();

    public ItemWeapon() {
        this.func_77625_d(1);
        this.func_111206_d("diamond_sword");
    }

    public void onTriggerTick(EntityPlayer player, ItemStack weapon) {
        if (!player.field_70170_p.field_72995_K) {
            player.func_70031_b(false);
            GunHelper.FireBullet(player, weapon);
        }
    }

    public void func_77663_a(ItemStack is, World w, Entity ent, int slot, boolean inHand)
    {
        // Each update lowers "Reload" by one while the gun is in hand and a matching clip exists.
        // Leaving the hand or running out of clips resets it to 0.
        if (!w.field_72995_K && ent instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) ent;
            ItemWeapon wep = GunHelper.GetItemWeapon(is);
            if (wep == null) {
                return;
            }
            // Process Reload

            if (is.func_77978_p() == null) {
                is.func_77982_d(new NBTTagCompound());
            }
            int reload = is.func_77978_p().func_74762_e("Reload");
            if (reload > 0) {
                reload--;
                int clipSlot = GunHelper.getFirstValidClip(wep, player.field_71071_by);
                if (clipSlot < 0 || !inHand) {
                    is.func_77978_p().func_74768_a("Reload", 0);
                    return;
                } else {
                    is.func_77978_p().func_74768_a("Reload", reload);
                    if (reload <= 0) {
                        // A one-item copy is loaded, and the inventory stack loses an item only if
                        // loadClip succeeds.
                        ItemStack clip = player.field_71071_by.func_70301_a(clipSlot).func_77946_l();
                        clip.field_77994_a = 1;
                        if (GunHelper.loadClip(player, is, clip)) {
                            player.field_71071_by.func_70298_a(clipSlot, 1);
                            player.field_71069_bz.func_75142_b();
                            ItemStack cl = GunHelper.getClip(is);
                            // If the loaded clip is still below ClipCapacity and more clips
                            // remain, another reload starts, so loading repeats until the clip is
                            // full or no clips are left.
                            if (cl != null && cl.field_77994_a < ClipCapacity()) {
                                if (GunHelper.getFirstValidClip(wep, player.field_71071_by) >= 0) {
                                    GunHelper.SetReloading(player, is);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The bar is always shown, even with no clip and no reload.
     */
    public boolean showDurabilityBar(ItemStack stack)
    {
        return true;
    }

    public double getDurabilityForDisplay(ItemStack stack)
    {
        // With a multi-round clip the bar is 1 minus the fill fraction: 10 of 30 rounds gives
        // about 0.667. With capacity 1 it uses the clip's damage ratio instead.
        ItemStack clip = GunHelper.getClip(stack);
        if(clip != null) {
            if(this.ClipCapacity() > 1)
                return 1.0 - (double)clip.field_77994_a / this.ClipCapacity();
            else
                return (double)clip.func_77952_i() / clip.func_77958_k();
        } else {
            // Without a clip, an active reload shows remaining ticks over ReloadTicks; 10 of 40
            // gives 0.25.
            if(stack.func_77978_p() != null && stack.func_77978_p().func_74762_e("Reload") > 0) {
                return (double)stack.func_77978_p().func_74762_e("Reload") / this.ReloadTicks();
            }
        }
        // No clip and no reload shows 1.0.
        return 1.0;
    }

    //not overridable
    public final void addSupportedClip(ItemClip clip)
    {
        // Duplicates are ignored, so each clip appears at most once.
        if(!supportedClips.contains(clip))
            supportedClips.add(clip);
    }

    //not overridable
    public final boolean supportsClip(ItemClip clip)
    {
        return supportedClips.contains(clip);
    }

    /**
     * How fast this gun fires by default
     */
    public abstract int RPM();

    /**
     * Ticks it takes to reload this gun
     */
    public abstract int ReloadTicks();

    /**
     * The mode in which the weapon is by default
     */
    public abstract GunHelper.FireMode DefaultMode();

    /**
     * Whether this weapon supports a certain fireMode. By default only
     * DefaultMode() and SAFETY are supported.
     */
    public boolean SupportsMode(GunHelper.FireMode mode) {
        return mode == DefaultMode() || mode == GunHelper.FireMode.SAFETY;
    }

    /**
     * Ammo storage
     */
    public int ClipCapacity() {
        // With the default of 1, the durability bar reads the clip's damage instead of its round
        // count.
        return 1;
    }

    /**
     * Number of rounds to fire in burst mode (if it's supported)
     */
    public int BurstSize() {
        return 3;
    }

    /**
     * Default color of this weapon
     */
    public abstract Color defColor();

    public String SoundFire() {
        return "elrolio:pistol.fire";
    }

    public String SoundReloadStart() {
        return "random.click";
    }

    public String SoundReloadEnd() {
        return "random.click";
    }

    /**
     * Whether or not this Weapon supports a PartType
     */
    public boolean SupportsPartType(GunHelper.PartType type) {
        return false;
    }

    /**
     * Does this weapon support this ItemStack Part?
     * Returns false if stack does not contain an ItemPart
     */
    public boolean SupportsPart(ItemStack stack) {
        if (stack != null && stack.func_77973_b() instanceof ItemPart) {
            ItemPart part = (ItemPart) stack.func_77973_b();
            return SupportsPartType(part.GetType());
        }
        return false;
    }

    /**
     * Where the attachment point is for player models (their hands)
     */
    @SideOnly(Side.CLIENT)
    public abstract Vec3 HandlePos();

    /**
     * Where the tip of the barrel belongs to
     */
    @SideOnly(Side.CLIENT)
    public abstract Vec3 BarrelTip();

    /**
     * Sight rail for this weapon, if any
     */
    public Vec3 SightRail() {
        // Null means the weapon has no sight rail.
        return null;
    }

    /**
     * Underbarrel accessory point, if any
     */
    public Vec3 UnderRail() {
        // Null means the weapon has no underbarrel point.
        return null;
    }

    /**
     * Base iron sights offset position
     */
    @SideOnly(Side.CLIENT)
    public abstract void IronSightOffset();

}
