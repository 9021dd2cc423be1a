// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a player: inventory, containers, capabilities, food, chat, item use, drops, attacks, GUIs, touch pickup.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * A player that keeps its inventory, containers, food and item in use, and on each living tick
 * counts down item use, updates the inventory and picks up touched items; the game's experience,
 * sleeping and packets are not here.
 */
public abstract class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this); // inventory
	public Container field_71069_bz = new ContainerPlayer(); // inventoryContainer
	public Container field_71070_bA; // openContainer
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities(); // capabilities
	protected FoodStats field_71100_bB = new FoodStats(); // foodStats
	private ItemStack field_71074_e; // itemInUse
	private int field_71072_f; // itemInUseCount
	private final GameProfile field_146106_i; // gameProfile
	/** Chat messages this player was sent. */
	public final List<IChatComponent> chat = new ArrayList<IChatComponent>();

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		field_146106_i = profile;
		field_96093_i = profile.getId();
		field_71070_bA = field_71069_bz;
		func_70105_a(0.6F, 1.8F);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
	}

	public GameProfile func_146103_bH() { return field_146106_i; }
	public String func_70005_c_() { return field_146106_i.getName(); }
	public float func_70047_e() { return 1.62F; }
	public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }
	public ItemStack func_82169_q(int slot) { return field_71071_by.field_70460_b[slot]; } // getCurrentArmor
	public FoodStats func_71024_bL() { return field_71100_bB; }
	public void func_146105_b(IChatComponent msg) { chat.add(msg); }
	/**
	 * Unlike the game, this does not check the capability that turns off damage, so only hunger or
	 * ignoreHunger decides.
	 */
	public boolean func_71043_e(boolean ignoreHunger) { return ignoreHunger || field_71100_bB.func_75121_c(); } // canEat
	public boolean func_71039_bw() { return field_71074_e != null; } // isUsingItem
	public boolean func_70632_aY() { return func_71039_bw() && field_71074_e.func_77973_b().func_77661_b(field_71074_e) == EnumAction.block; } // isBlocking

	public void func_70062_b(int slot, ItemStack stack)
	{
		if(slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
		else field_71071_by.field_70460_b[slot - 1] = stack;
	}

	public void func_71008_a(ItemStack stack, int duration)
	{
		if(stack != field_71074_e)
		{
			field_71074_e = stack;
			field_71072_f = duration;
		}
	}

	/** onItemUseFinish: the held slot takes what the item leaves. */
	protected void func_71036_o()
	{
		ItemStack using = field_71074_e;
		int size = using.field_77994_a;
		ItemStack result = using.func_77950_b(field_70170_p, this);
		if(result != using || result.field_77994_a != size)
		{
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result != null && result.field_77994_a == 0 ? null : result;
		}
		field_71074_e = null;
	}

	/** Uses the held item, as a right click does. */
	public void useHeldItem()
	{
		ItemStack held = func_70694_bm();
		if(held == null) return;
		int size = held.field_77994_a;
		ItemStack result = held.func_77957_a(field_70170_p, this);
		if(result != held || result.field_77994_a != size)
		{
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result.field_77994_a == 0 ? null : result;
		}
	}

	/** canHarvestBlock: no tool needed, or the held item harvests it. */
	public boolean func_146099_a(Block block)
	{
		ItemStack held = func_70694_bm();
		return block.func_149688_o().func_76229_l() || (held != null && held.func_77973_b().func_150897_b(block));
	}

	public EntityItem func_71019_a(ItemStack stack, boolean randomly)
	{
		return func_146097_a(stack, randomly, false);
	}

	/** Drops a stack in front of the player; the thrower is named when asked. */
	public EntityItem func_146097_a(ItemStack stack, boolean randomly, boolean withThrower)
	{
		if(stack == null || stack.field_77994_a == 0) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u - 0.3D + func_70047_e(), field_70161_v, stack);
		item.field_145804_b = 40;
		if(withThrower) item.func_145799_b(func_70005_c_());
		// The randomly argument is ignored here: the stack always moves along the look direction
		// at 0.3 with a fixed upward speed of 0.1 and no jitter, whereas the game scatters it when
		// asked.
		item.func_70016_h(func_70676_i(1F).field_72450_a * 0.3D, 0.1D, func_70676_i(1F).field_72449_c * 0.3D);
		field_70170_p.func_72838_d(item);
		return item;
	}

	/** dropOneItem: throws the held stack, or one of it. */
	public EntityItem func_71040_bB(boolean all)
	{
		ItemStack held = func_70694_bm();
		if(held == null) return null;
		return func_146097_a(field_71071_by.func_70298_a(field_71071_by.field_70461_c, all ? held.field_77994_a : 1), false, true);
	}

	/** attackTargetEntityWithCurrentItem: the item's hook, then the attack with the damage attribute and held item's modifiers. */
	public void func_71059_n(Entity target)
	{
		ItemStack held = func_70694_bm();
		if(held != null && held.func_77973_b().onLeftClickEntity(held, this, target)) return;
		double damage = func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		if(held != null)
		{
			for(Object m : held.func_111283_C().get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
			{
				damage += ((AttributeModifier)m).func_111164_d();
			}
		}
		// Unlike the game's attack, this has no critical hit, enchantment bonus, knockback, item
		// wear, hunger cost or Forge attack event.
		target.func_70097_a(DamageSource.func_76365_a(this), (float)damage);
	}

	/** openGui: the server side opens the container and the client shows its screen. */
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		Minecraft mc = Minecraft.func_71410_x();
		if(!world.field_72995_K)
		{
			Container container = (Container)handler.getServerGuiElement(id, this, world, x, y, z);
			if(container == null) return;
			field_71070_bA = container;
			if(mc != null && mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(func_70005_c_()))
			{
				// The screen is set directly on the local client, whereas the game sends a packet
				// to the client to open it.
				mc.func_147108_a((GuiScreen)handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
			}
		} else if(mc != null)
		{
			mc.func_147108_a((GuiScreen)handler.getClientGuiElement(id, this, world, x, y, z));
		}
	}

	/** closeScreen */
	public void func_71053_j()
	{
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	/** Item use counts down, the inventory's items update, and touched items are picked up. */
	@Override
	public void func_70636_d()
	{
		if(field_71074_e != null && field_71074_e == func_70694_bm() && --field_71072_f <= 0)
		{
			func_71036_o();
		} else if(field_71074_e != null && field_71074_e != func_70694_bm())
		{
			field_71074_e = null;
		}
		field_71071_by.func_70429_k();
		super.func_70636_d();
		if(!field_70170_p.field_72995_K)
		{
			for(Object o : field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(1D, 0.5D, 1D)))
			{
				((Entity)o).func_70100_b_(this);
			}
		}
	}
}
