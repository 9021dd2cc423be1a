/*
 * Forge and FML event subscriber that ties the mod's gameplay together. On the server it replaces
 * plain dropped items with EntityItemLoot and zombies with EntityZombieWalker, runs weapon firing
 * each tick from StatusTracker state, sends skin data to nearby clients and generates cities
 * during chunk population. Construction attaches SkinTracker and StatusTracker to players and
 * walkers. On the client, clicks on loot and key presses become PacketElroLio messages identified
 * by an integer ID tag. While the player aims, the client changes the FOV and a game setting.
 * onPlayerClick sets the firing flag that onLivingUpdate acts on.
 */
package elrolio.handlers;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.client.KeyBindings;
import elrolio.core.CD_Settings;
import elrolio.core.ElroLio;
import elrolio.entities.EntityItemLoot;
import elrolio.entities.EntityZombieWalker;
import elrolio.items.interfaces.ItemScope;
import elrolio.items.interfaces.ItemWeapon;
import elrolio.network.PacketElroLio;
import elrolio.trackers.SkinTracker;
import elrolio.trackers.StatusTracker;
import elrolio.utils.AuxUtilities;
import elrolio.utils.GunHelper;
import elrolio.utils.HackTracker;
import elrolio.world.CityGenerator;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.event.world.WorldEvent;

public class EventHandler
{
	
	@SubscribeEvent
	public void onPlayerClick(PlayerInteractEvent event)
	{
		
		// Counts every interact event, including block left clicks and clicks later rejected by
		// the rotation check.
		StatusTracker statTrack = StatusTracker.GetTracker(event.entityPlayer);
		
		if(statTrack != null)
		{
			statTrack.clicks++;
		}
		
		// A sudden large head rotation between ticks is flagged as aimbot use
		if(Math.abs(event.entityPlayer.field_70759_as - event.entityPlayer.field_70758_at) >= 30F && event.entityPlayer instanceof EntityPlayerMP)
		{
			HackTracker.instance.FlagAimBot((EntityPlayerMP)event.entityPlayer);
			// Returning here means a flagged click neither picks up loot nor starts firing.
			return;
		}
		
		// Block left clicks stop here, so they never pick up loot or set firing.
		if(event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK)
		{
			return;
		}
		
		// On the client, a 2.5-block ray cast decides whether the click hits a loot entity; if it
		// does, packet ID 0 carries the entity ID to the server and the event is cancelled.
		if(ElroLio.proxy.isClient() && event.entityPlayer.field_70170_p.field_72995_K)
		{
			MovingObjectPosition mop = AuxUtilities.RayCastEntity(event.entityPlayer, 2.5);
			Entity entity = mop.field_72308_g;
			
			if(entity instanceof EntityItemLoot)
			{
				NBTTagCompound tags = new NBTTagCompound();
				tags.func_74768_a("ID", 0);
				tags.func_74768_a("EntityID", entity.func_145782_y());
				ElroLio.instance.network.sendToServer(new PacketElroLio(tags));
				
				event.setCanceled(true);
				
				return;
			}
		}
	
		ItemStack stack = event.entityPlayer.func_70694_bm();
		
		// Firing starts only server side and only with an ItemWeapon held; onLivingUpdate clears
		// the flag when the held item stops qualifying.
		if(!event.entityPlayer.field_70170_p.field_72995_K && stack != null && stack.func_77973_b() instanceof ItemWeapon && statTrack != null)
		{
			statTrack.firing = true;
		}
	}
	
	@SubscribeEvent
	public void onEntityJoin(EntityJoinWorldEvent event)
	{
		if(event.world.field_72995_K)
		{
			return;
		}
		
		// Exact class match, so subclasses, EntityItemLoot included, pass through and the
		// replacement added below is not replaced again.
		if(event.entity.getClass() == EntityItem.class)
		{
			event.setCanceled(true);
			EntityItemLoot loot = new EntityItemLoot((EntityItem)event.entity);
			event.world.func_72838_d(loot);
			event.entity.func_70106_y();
		} else if(event.entity instanceof IMob && !(event.entity instanceof EntityZombieWalker))
		{
			// Zombies always become walkers when walkersOnly is set, otherwise on a 1 in 2 roll;
			// other hostile mobs are removed only when walkersOnly is set.
			if(event.entity instanceof EntityZombie && (CD_Settings.walkersOnly || event.world.field_73012_v.nextBoolean()))
			{
				EntityZombieWalker walker = new EntityZombieWalker(event.world);
				// The walker takes only the position of the zombie it replaces.
				walker.func_70107_b(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v);
				event.entity.field_70170_p.func_72838_d(walker);
				event.setCanceled(true);
				event.entity.func_70106_y();
			} else if(CD_Settings.walkersOnly)
			{
				event.setCanceled(true);
				event.entity.func_70106_y();
			}
		}
	}
	
	@SubscribeEvent
	public void onEntityConstruct(EntityEvent.EntityConstructing event)
	{
		// Walkers and players get a SkinTracker; players also get the StatusTracker that
		// onPlayerClick and onLivingUpdate read.
		if(event.entity instanceof EntityZombieWalker || event.entity instanceof EntityPlayer)
		{
			SkinTracker.RegisterTracker((EntityLivingBase)event.entity);
			
			if(event.entity instanceof EntityPlayer)
			{
				StatusTracker.RegisterTracker((EntityPlayer)event.entity);
			}
		}
	}
	
	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
	{
		if(event.entity.field_70170_p.field_72995_K)
		{
			return;
		}
		
		SkinTracker tracker = SkinTracker.GetTracker(event.entityLiving);
		
		// Skin data goes out with packet ID 1 to clients within 64 blocks when the entity's
		// counter equals 1 or is a multiple of 1200, such as 1, 1200, 2400.
		if(tracker != null && (event.entity.field_70173_aa == 1 || event.entity.field_70173_aa % 1200 == 0))
		{
			NBTTagCompound tags = new NBTTagCompound();
			NBTTagCompound trackTag = new NBTTagCompound();
			tracker.saveNBTData(trackTag);
			tags.func_74768_a("ID", 1);
			tags.func_74768_a("EntityID", event.entity.func_145782_y());
			tags.func_74782_a("Tracker", trackTag);
			PacketElroLio packet = new PacketElroLio(tags);
			ElroLio.instance.network.sendToAllAround(packet, new NetworkRegistry.TargetPoint(event.entity.field_71093_bK, event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v, 64D));
		}
		
		if(event.entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.entityLiving;
			
			StatusTracker statTrack = StatusTracker.GetTracker(player);
			
			if(statTrack != null)
			{
				statTrack.onUpdate(player);
				
				if(!player.field_70170_p.field_72995_K)
				{
					ItemStack stack = player.func_70694_bm();
					
					// Firing ticks only while the player's two container references are the same
					// object; otherwise firing is cleared.
					if(stack != null && stack.func_77973_b() instanceof ItemWeapon && player.field_71070_bA == player.field_71069_bz)
					{
						// An empty tag is attached first so the Burst lookup below never reads a
						// null compound.
						if(stack.func_77978_p() == null)
						{
							stack.func_77982_d(new NBTTagCompound());
						}
						
						// A weapon in BURST mode keeps ticking while its Burst count is above 0,
						// even when firing is false.
						if(statTrack.firing || (GunHelper.GetMode(stack) == GunHelper.FireMode.BURST && stack.func_77978_p().func_74762_e("Burst") > 0))
						{
							ItemWeapon weapon = (ItemWeapon)stack.func_77973_b();
							weapon.onTriggerTick(player, stack);
						}
					} else
					{
						statTrack.firing = false;
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onExplode(ExplosionEvent.Detonate event)
	{
		if(event.world.field_72995_K)
		{
			return;
		}
		
		double ex = event.explosion.field_77284_b;
		double ey = event.explosion.field_77285_c;
		double ez = event.explosion.field_77282_d;
		
		// Idle walkers within 64 blocks rush towards the explosion
		AxisAlignedBB bounds = AxisAlignedBB.func_72330_a(ex, ey, ez, ex, ey, ez);
		// The box is the explosion point grown by 64 on each axis, a cube rather than a sphere, so
		// a walker 60 blocks off on all three axes still qualifies.
		List<EntityZombieWalker> walkers = event.world.func_72872_a(EntityZombieWalker.class, bounds.func_72314_b(64D, 64D, 64D));
		
		for(EntityZombieWalker zomb : walkers)
		{
			// A walker that fails either check keeps its current behaviour.
			if(zomb.func_70661_as().func_75500_f() && zomb.func_70777_m() == null)
			{
				zomb.func_70661_as().func_75484_a(zomb.func_70661_as().func_75488_a(ex, ey, ez), 1D);
				// The effect lasts 600 ticks, 30 seconds at 20 ticks per second, at amplifier 1.
				zomb.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 600, 1, true));
			}
		}
	}
	
	@SubscribeEvent
	public void onPopulate(PopulateChunkEvent.Pre event)
	{
		CityGenerator.generate(event.world, event.chunkX, event.chunkZ);
	}
	
	@SubscribeEvent
	public void onWorldUnload(WorldEvent.Unload event)
	{
		// The shared CityGenerator.cities collection is cleared only on server-side unloads, and
		// only when the server check returns false.
		if(!event.world.field_72995_K && !MinecraftServer.func_71276_C().func_71278_l())
		{
			CityGenerator.cities.clear();
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event)
	{
		// Each key sends its own packet ID, 5 for mode, 4 for reload and 3 for editor; the checks
		// are independent, so one event can send several.
		if(KeyBindings.mode.func_151468_f())
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("ID", 5);
			ElroLio.instance.network.sendToServer(new PacketElroLio(tag));
		}
		
		if(KeyBindings.reload.func_151468_f())
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("ID", 4);
			ElroLio.instance.network.sendToServer(new PacketElroLio(tag));
		}
		
		if(KeyBindings.editor.func_151468_f())
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("ID", 3);
			ElroLio.instance.network.sendToServer(new PacketElroLio(tag));
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onMouseInput(InputEvent.MouseInputEvent event)
	{
		// While this game-settings key binding is not held, every mouse input event sends ID 6.
		if(!Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d())
		{
			NBTTagCompound tags = new NBTTagCompound();
			tags.func_74768_a("ID", 6);
			ElroLio.instance.network.sendToServer(new PacketElroLio(tags));
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onPlayerRender(RenderPlayerEvent.Pre event)
	{
		if(event.entityPlayer.func_70694_bm() != null && event.entityPlayer.func_70694_bm().func_77973_b() instanceof ItemWeapon)
		{
			ItemWeapon wep = GunHelper.GetItemWeapon(event.entityPlayer.func_70694_bm());
			
			// Models of size 40 or more always set the flag, smaller ones only when the player
			// isn't sprinting; the same flag is set on three model parts.
			if(wep.ModelSize() >= 40F || !event.entityPlayer.func_70051_ag())
			{
	    		event.renderer.field_77109_a.field_78118_o = true;
				event.renderer.field_77111_i.field_78118_o = true;
				event.renderer.field_77108_b.field_78118_o = true;
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onGuiRender(RenderGameOverlayEvent.Post event)
	{
		if(event.type != RenderGameOverlayEvent.ElementType.HELMET)
		{
			return;
		}
	}
	
	/**
	 * Holds the setting from before aiming; -1 means nothing is cached yet, so aiming has no
	 * effect until an event that isn't aiming stores a value.
	 */
	float mSpeedCache = -1F;
	boolean edited = false;
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void FOVEvent(FOVUpdateEvent event)
	{
		ItemStack stack = event.entity.func_70694_bm();
		
		// While func_70093_af is true and a weapon is held, the FOV comes from a scope on the
		// sight rail or defaults to 0.75, and the setting becomes half the FOV, 0.375 without a
		// scope.
		if(mSpeedCache != -1F && event.entity.func_70093_af() && stack != null && stack.func_77973_b() instanceof ItemWeapon)
		{
			ItemStack part = GunHelper.getPart(stack, GunHelper.PartType.SIGHTRAIL);
			
			if(part != null && part.func_77973_b() instanceof ItemScope)
			{
				event.newfov = ((ItemScope)part.func_77973_b()).ZoomFOV();
			} else
			{
				event.newfov = 0.75F;
			}
			
			Minecraft.func_71410_x().field_71474_y.field_74341_c = event.newfov * 0.5F;
			
			edited = true;
		} else if(edited)
		{
			// The first event after aiming ends restores the cached value; only the next one
			// refreshes the cache, so changes made to the setting while aiming are not kept.
			Minecraft.func_71410_x().field_71474_y.field_74341_c = mSpeedCache;
			edited = false;
		} else
		{
			mSpeedCache = Minecraft.func_71410_x().field_71474_y.field_74341_c;
		}
	}
	
	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
	{
		if(event.modID.equals("elrolio"))
		{
			// Saving before reloading writes the screen's changes to disk so initConfigs reads
			// them back.
			ConfigHandler.config.save();
			ConfigHandler.initConfigs();
		}
	}
}
