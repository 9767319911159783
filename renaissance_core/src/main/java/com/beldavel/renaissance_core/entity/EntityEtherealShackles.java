/*
 * A thrown projectile that flies without gravity and is removed after 100 ticks or on its first
 * impact. Hitting a player sets that player's chained time through the ICapConcilium capability
 * and syncs it; hitting any other mob applies a short potion effect instead.
 */
package com.beldavel.renaissance_core.entity;

import com.beldavel.renaissance_core.capability.ICapConcilium;
import com.beldavel.renaissance_core.sounds.RCSounds;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityEtherealShackles extends EntityThrowable {
    public EntityEtherealShackles(World world) {
        super(world);
    }

    public EntityEtherealShackles(World world, EntityLivingBase entity) {
        super(world, entity);
    }

    public EntityEtherealShackles(World world, double posX, double posY, double posZ) {
        super(world, posX, posY, posZ);
    }

    @Override
    protected float func_70185_h() {
        // Zero gravity keeps the shot on a straight line from where it was thrown.
        return 0.0F;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // A shot that hits nothing expires once it has existed for more than 100 ticks.
        if (field_70173_aa > 100) {
            func_70106_y();
        }
    }

    protected void func_70184_a(RayTraceResult mop) {
        if (mop.field_72308_g instanceof EntityPlayer) {
            // The capability change, the sync and the sound run only on the server; sync sends the
            // new value out.
            if (!field_70170_p.field_72995_K) {
                ICapConcilium concilium = ICapConcilium.get((EntityPlayer) mop.field_72308_g);
                concilium.setChainedTime(100);
                concilium.sync();
                field_70170_p.func_184133_a(null, mop.field_72308_g.func_180425_c(), RCSounds.shackles, SoundCategory.HOSTILE, 0.9F, 0.9F);
            }
        } else {
            // Only EntityLiving targets are affected, with a 20-tick effect at amplifier 4.
            if (mop.field_72308_g instanceof EntityLiving) {
                ((EntityLivingBase) mop.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 20, 4));
            }
        }
        // The shot is removed on every impact, block hits included.
        this.func_70106_y();
    }
}
