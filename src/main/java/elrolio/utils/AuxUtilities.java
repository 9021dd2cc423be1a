package elrolio.utils;

import elrolio.entities.EntityItemLoot;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class AuxUtilities
{
    public static MovingObjectPosition RayCastEntity(EntityLivingBase src, double dist)
    {
        return RayCastEntity(src, dist, src.func_70676_i(1.0f));
    }
    
    /**
     * Returns the nearest entity the ray passes through, or the result of the block trace on line
     * 32, whichever is closer. An entity wins only when it lies nearer than that hit (d2 < d1) or
     * the trace found nothing.
     */
    public static MovingObjectPosition RayCastEntity(EntityLivingBase src, double dist, Vec3 vec31)
    {
        MovingObjectPosition mopHit = null;
        Entity pointedEntity = null;
            
        double d0 = dist;
        double d1 = dist;
        
        Vec3 vec3 = Vec3.func_72443_a(src.field_70165_t, src.field_70163_u, src.field_70161_v);
        // The ray starts func_70047_e above the entity's y, not at its feet.
        vec3.field_72448_b += src.func_70047_e();
        Vec3 vec32 = vec3.func_72441_c(vec31.field_72450_a * d0, vec31.field_72448_b * d0, vec31.field_72449_c * d0);
        MovingObjectPosition mop = src.field_70170_p.func_147447_a(vec3.func_72441_c(0.0D, 0.0D, 0.0D), vec32, false, false, true);
        
        if (mop != null)
            d1 = mop.field_72307_f.func_72438_d(vec3) + 0.1D;
        
        pointedEntity = null;
        float f1 = 1.0F;
        List list = src.field_70170_p.func_72839_b(src, src.field_70121_D.func_72321_a(vec31.field_72450_a * d0, vec31.field_72448_b * d0, vec31.field_72449_c * d0).func_72314_b((double)f1, (double)f1, (double)f1));
        double d2 = d1;

        // Zero is a sentinel below meaning any entity is accepted, so a trace hit within 0.1 lets
        // any entity override it.
        if(d2 <= 0.1) d2 = 0;
        
        for (int i = 0; i < list.size(); ++i)
        {
            Entity entity = (Entity)list.get(i);
            // EntityItemLoot is tested even when func_70067_L is false for it.
            if(entity instanceof EntityItemLoot || entity.func_70067_L())
            {
                float f2 = entity.func_70111_Y();
     
                AxisAlignedBB axisalignedbb = entity.field_70121_D.func_72314_b((double)f2, (double)f2, (double)f2);
                MovingObjectPosition movingobjectposition = axisalignedbb.func_72327_a(vec3, vec32);
     
                if (axisalignedbb.func_72318_a(vec3))
                {
                    if (0.0D < d2 || d2 == 0.0D)
                    {
                        mopHit = new MovingObjectPosition(entity, movingobjectposition == null ? vec3 : movingobjectposition.field_72307_f);

                        pointedEntity = entity;
                        // Resetting d2 to 0 means every later entity passes the d3 < d2 || d2 == 0
                        // test and can still replace this one.
                        d2 = 0;
                    }
                }
                else if (movingobjectposition != null)
                {
                    double d3 = vec3.func_72438_d(movingobjectposition.field_72307_f);
     
                    if ((d3 < d2 || d2 == 0.0D))
                    {
                        // For src.field_70154_o without canRiderInteract, the hit is taken only
                        // while d2 is 0, and d2 is left unchanged.
                        if (entity == src.field_70154_o && !entity.canRiderInteract())
                        {
                            if (d2 == 0.0D)
                            {
                                mopHit = new MovingObjectPosition(entity, movingobjectposition.field_72307_f);

                                pointedEntity = entity;
                            }
                        }
                        else
                        {
                            mopHit = new MovingObjectPosition(entity, movingobjectposition.field_72307_f);
    
                            pointedEntity = entity;
                            d2 = d3;
                        }
                    }
                }
            }
        }
        
		if (pointedEntity != null && (d2 < d1 || mop == null))
		    return mopHit;
		else
		    return mop;
    }
}
