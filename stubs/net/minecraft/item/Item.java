// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an item type with its setters and the game's default hooks (Forge's included).
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * An item type whose chained setters fill its settings and whose hooks give the game's defaults
 * for a subclass to override; the static registry maps items to ids and names.
 */
public class Item
{
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced(1); // itemRegistry
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"); // itemModifierUUID

	protected int field_77777_bU = 64; // maxStackSize
	private int field_77699_b; // maxDamage
	private Item field_77700_c; // containerItem
	private String field_77774_bZ; // unlocalizedName
	protected String field_111218_cA; // iconString
	protected IIcon field_77791_bV; // itemIcon
	private CreativeTabs field_77701_a; // tabToDisplayOn
	protected boolean canRepair = true;

	public static Item func_150899_d(int id) { return (Item)field_150901_e.func_148754_a(id); }
	public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }
	public static Item func_150898_a(Block block) { return (Item)field_150901_e.func_82594_a(Block.field_149771_c.func_148750_c(block)); }

	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public Item func_77656_e(int damage) { field_77699_b = damage; return this; }
	public Item func_77642_a(Item item) { field_77700_c = item; return this; }
	public Item func_77655_b(String name) { field_77774_bZ = name; return this; }
	public Item func_111206_d(String texture) { field_111218_cA = texture; return this; }
	public Item func_77637_a(CreativeTabs tab) { field_77701_a = tab; return this; }
	public Item setNoRepair() { canRepair = false; return this; }

	public int func_77639_j() { return field_77777_bU; } // getItemStackLimit
	public int func_77612_l() { return field_77699_b; } // getMaxDamage
	public String func_77658_a() { return "item." + field_77774_bZ; }
	public String func_77667_c(ItemStack stack) { return func_77658_a(); }
	public String func_111208_A() { return field_111218_cA == null ? "MISSING_ICON_ITEM_" + field_150901_e.func_148750_c(this) : field_111218_cA; }
	public String func_77653_i(ItemStack stack) { return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim(); } // getItemStackDisplayName

	public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }
	public void func_94581_a(IIconRegister register) { field_77791_bV = register.func_94245_a(func_111208_A()); }
	public IIcon func_77617_a(int damage) { return field_77791_bV; }
	public IIcon func_77618_c(int damage, int pass) { return func_77617_a(damage); }
	public boolean func_77623_v() { return false; }
	public int getRenderPasses(int metadata) { return func_77623_v() ? 2 : 1; }
	public int func_82790_a(ItemStack stack, int pass) { return 16777215; }
	public boolean func_77662_d() { return false; }
	public FontRenderer getFontRenderer(ItemStack stack) { return null; }
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {}
	public int func_77626_a(ItemStack stack) { return 0; }
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }
	public Multimap getAttributeModifiers(ItemStack stack) { return HashMultimap.create(); }

	public float func_150893_a(ItemStack stack, Block block) { return 1F; }
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity) { return false; }
	public boolean func_150897_b(Block block) { return false; }

	public boolean hasContainerItem(ItemStack stack) { return field_77700_c != null; }
	public ItemStack getContainerItem(ItemStack stack) { return hasContainerItem(stack) ? new ItemStack(field_77700_c) : null; }
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) { return null; }
	public boolean showDurabilityBar(ItemStack stack) { return stack.func_77951_h(); }
	public double getDurabilityForDisplay(ItemStack stack) { return (double)stack.func_77960_j() / (double)stack.func_77958_k(); }
	public int getEntityLifespan(ItemStack stack, World world) { return 6000; }

	/** Adds a vanilla item under a minecraft: name. */
	static <T extends Item> T vanilla(String name, T item)
	{
		field_150901_e.register(name, item);
		item.func_77655_b(name);
		return item;
	}

	/**
	 * The game's Item keeps Object's toString, whereas here the registry name is printed.
	 */
	public String toString()
	{
		return String.valueOf(field_150901_e.func_148750_c(this));
	}

	/** Not an enum here, as Forge adds materials. */
	public static class ToolMaterial
	{
		/**
		 * Only IRON is defined here; the game's ToolMaterial also has WOOD, STONE, EMERALD and
		 * GOLD, and reads these values through getters instead of public fields.
		 */
		public static final ToolMaterial IRON = new ToolMaterial(2, 250, 6F, 2F, 14);
		public final int harvestLevel, maxUses, enchantability;
		public final float efficiency, damageVsEntity;

		public ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability)
		{
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.damageVsEntity = damageVsEntity;
			this.enchantability = enchantability;
		}
	}
}
