/*
 * Filters entities for a block position: it accepts players whose field_71075_bZ.field_75098_d is
 * false. The world query between the player's eye point and the block centre must also return
 * null.
 */
package elrolio.utils;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public class LineOfSightSelector implements IEntitySelector
{
   Vec3 source;
   
   public LineOfSightSelector(int x, int y, int z)
   {
	   // The centre of the block at x, y, z, offset by 0.5 on each axis.
	   source = Vec3.func_72443_a(x + 0.5D, y + 0.5D, z + 0.5D);
   }
   
   public boolean func_82704_a(Entity entity)
   {
      if(entity == null || !(entity instanceof EntityPlayer)) return false;
      
      EntityPlayer player = (EntityPlayer)entity;
      
      if(player.field_71075_bZ.field_75098_d) return false;
      
      return entity.field_70170_p.func_72933_a(Vec3.func_72443_a(entity.field_70165_t,entity.field_70163_u + entity.func_70047_e(),entity.field_70161_v), source) == null;
   }
}
