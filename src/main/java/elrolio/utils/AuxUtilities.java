/*
 * Casts a ray from an entity's eye and returns either the nearest entity it crosses or the block
 * trace result, whichever lies closer. The two-argument overload takes its direction from
 * src.func_70676_i(1.0f) and hands it to the three-argument method. That method first runs the
 * block trace to cap the search distance. It then collects candidates from src's box swept along
 * the ray and grown by 1, and tests each candidate's own grown box against the ray. A running
 * nearest distance picks the winner.
 */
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
     * Returns the nearest entity the ray passes through, or the result of the block trace,
     * whichever is closer. An entity wins only when it lies nearer than that hit (entityDist <
     * blockDist) or the trace found nothing.
     */
    public static MovingObjectPosition RayCastEntity(EntityLivingBase src, double dist, Vec3 look)
    {
        MovingObjectPosition mopHit = null;
        Entity pointedEntity = null;
            
        // blockDist starts at the full range, so when the trace finds nothing, entities anywhere
        // up to dist stay candidates.
        double blockDist = dist;
        
        Vec3 eye = Vec3.func_72443_a(src.field_70165_t, src.field_70163_u, src.field_70161_v);
        eye.field_72448_b += src.func_70047_e();
        // The end point is eye + look * dist, so the reach is dist times the length of look.
        Vec3 end = eye.func_72441_c(look.field_72450_a * dist, look.field_72448_b * dist, look.field_72449_c * dist);
        MovingObjectPosition mop = src.field_70170_p.func_147447_a(eye.func_72441_c(0.0D, 0.0D, 0.0D), end, false, false, true);
        
        if (mop != null)
            blockDist = mop.field_72307_f.func_72438_d(eye) + 0.1D;
        
        List entities = src.field_70170_p.func_72839_b(src, src.field_70121_D.func_72321_a(look.field_72450_a * dist, look.field_72448_b * dist, look.field_72449_c * dist).func_72314_b(1.0D, 1.0D, 1.0D));
        double entityDist = blockDist;

        // Here entityDist 0 means any crossed entity qualifies. A trace hit right at the eye gives
        // blockDist 0.1, which lands in this case.
        if(entityDist <= 0.1) entityDist = 0;
        
        for (int i = 0; i < entities.size(); ++i)
        {
            Entity entity = (Entity)entities.get(i);
            // EntityItemLoot entities are tested even when func_70067_L() is false for them.
            if(entity instanceof EntityItemLoot || entity.func_70067_L())
            {
                float border = entity.func_70111_Y();
     
                // The box is grown on every side by the entity's own func_70111_Y(), so wider
                // borders are easier to hit.
                AxisAlignedBB box = entity.field_70121_D.func_72314_b(border, border, border);
                MovingObjectPosition intercept = box.func_72327_a(eye, end);
     
                // When the eye is already inside the box, the hit point is the intercept if there
                // is one, else the eye itself.
                if (box.func_72318_a(eye))
                {
                    if (0.0D < entityDist || entityDist == 0.0D)
                    {
                        mopHit = new MovingObjectPosition(entity, intercept == null ? eye : intercept.field_72307_f);

                        pointedEntity = entity;
                        // Resetting entityDist to 0 means every later entity passes the hitDist <
                        // entityDist || entityDist == 0 test and can still replace this one.
                        entityDist = 0;
                    }
                }
                else if (intercept != null)
                {
                    // Among entities the ray enters from outside, the nearest hit distance wins.
                    double hitDist = eye.func_72438_d(intercept.field_72307_f);
     
                    if ((hitDist < entityDist || entityDist == 0.0D))
                    {
                        // For src.field_70154_o without canRiderInteract, the hit is taken only
                        // while entityDist is 0, and entityDist is left unchanged.
                        if (entity == src.field_70154_o && !entity.canRiderInteract())
                        {
                            if (entityDist == 0.0D)
                            {
                                mopHit = new MovingObjectPosition(entity, intercept.field_72307_f);

                                pointedEntity = entity;
                            }
                        }
                        else
                        {
                            mopHit = new MovingObjectPosition(entity, intercept.field_72307_f);
    
                            pointedEntity = entity;
                            entityDist = hitDist;
                        }
                    }
                }
            }
        }
        
		// blockDist is at least 0.1 whenever mop is set, so an entity whose box encloses the eye
		// (entityDist 0) always beats the block hit.
		if (pointedEntity != null && (entityDist < blockDist || mop == null))
		    return mopHit;
		else
		    return mop;
    }
}
