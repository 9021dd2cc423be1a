/*
 * Keeps a warning count on each player's StatusTracker and, from the third flag on, responds
 * according to one shared enforcement level. BAN adds a ban-list entry and disconnects the player,
 * KICK only disconnects, and any other level logs a warning. Both flag methods share this logic
 * and differ only in their messages. A player without a tracker is ignored.
 */
package elrolio.utils;

import elrolio.core.ElroLio;
import elrolio.trackers.StatusTracker;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.UserListBansEntry;

import org.apache.logging.log4j.Level;

/** Minimal anti-cheat: warns about, kicks or bans flagged players depending on the enforcement level */
public class HackTracker
{
    /**
     * A single shared instance, so one enforcement level applies to every flag.
     */
    public static HackTracker instance = new HackTracker();
    
    Enforcement enforceLvl = Enforcement.WARN;
    
    public void SetEnforcement(int i)
    {
        // The index wraps modulo the level count, so 4 selects KICK.
        enforceLvl = Enforcement.values()[i % Enforcement.values().length];
    }

    public void FlagAutoClicker(EntityPlayerMP player)
    {
        StatusTracker statTrack = StatusTracker.GetTracker(player);
        if(statTrack == null) return;
        
        statTrack.warnings++;
        
        // These methods never reset the count, so every flag from the third onward acts again.
        if(statTrack.warnings < 3) return;
        
        switch(enforceLvl)
        {
            case BAN : 
                UserListBansEntry ban = new UserListBansEntry(player.func_146103_bH(), null, "The Crafting Dead", null, "Suspected auto clicker or force fielding");
                MinecraftServer.func_71276_C().func_71203_ab().func_152608_h().func_152687_a(ban);
                player.field_71135_a.func_147360_c("Banned for suspected auto clicker or force fielding");
                break;
            case KICK : player.field_71135_a.func_147360_c("Kicked for suspected auto clicker or force fielding"); break;
            default : ElroLio.logger.log(Level.WARN, "Player " + player.func_70005_c_() + " is clicking abnormally fast!"); break;
        }
    }
    
    public void FlagAimBot(EntityPlayerMP player)
    {
        StatusTracker statTrack = StatusTracker.GetTracker(player);
        if(statTrack == null) return;
        statTrack.warnings++;
        
        if(statTrack.warnings < 3) return;
        
        switch(enforceLvl)
        {
            case BAN : 
                UserListBansEntry ban = new UserListBansEntry(player.func_146103_bH(), null, "The Crafting Dead", null, "Suspected aim bot");
                MinecraftServer.func_71276_C().func_71203_ab().func_152608_h().func_152687_a(ban);
                player.field_71135_a.func_147360_c("Banned for suspected aim bot");
                break;
            case KICK : player.field_71135_a.func_147360_c("Kicked for suspected aim bot"); break;
            default : ElroLio.logger.log(Level.WARN, "Player " + player.func_70005_c_() + " is turning too fast!"); break;
        }
    }
    
    public static enum Enforcement
    {
        WARN,
        KICK,
        BAN;
    }
}
