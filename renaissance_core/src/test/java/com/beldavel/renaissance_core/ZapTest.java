/*
 * Tests the zap key. Before each test two mad thaumaturges stand at z 3 and z 6, and pressZap
 * feeds key code 44 to KeyBinding and runs one tick. The zap needs RCItems.dice12 in either hand.
 * It passes over a mob whose field_70737_aN is still set and hits the next one, drawing particles
 * that end at the target.
 */
package com.beldavel.renaissance_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldavel.renaissance_core.entity.EntityMadThaumaturge;
import com.beldavel.renaissance_core.items.RCItems;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

/**
 * The player at the origin looks along +z at two mobs in a line, and presses the zap key.
 */
public class ZapTest extends ModTest {
    private EntityMadThaumaturge near, far;

    @Before
    public void lineUp() {
        near = summon("mad_thaumaturge", 0, 0, 3);
        far = summon("mad_thaumaturge", 0, 0, 6);
    }

    private void pressZap() {
        // Key code 44 is Z, the zap key.
        KeyBinding.onTick(44);
        tick(1);
    }

    @Test
    public void cursedPlayersZapHitsTheNearerMobAndDrawsTheArc() {
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(RCItems.dice12));
        pressZap();
        // The near mob drops from 20 to 14, which is 6 damage, and the far mob is untouched. The
        // last client particle must be a FIREWORKS_SPARK at z 3, where the near mob stands.
        assertEquals(14.0F, near.func_110143_aJ(), 1.0E-4F);
        assertEquals(20.0F, far.func_110143_aJ(), 1.0E-4F);
        World.Particle end = game.field_71441_e.particles.get(game.field_71441_e.particles.size() - 1);
        assertEquals(EnumParticleTypes.FIREWORKS_SPARK, end.type);
        assertEquals(3.0D, end.z, 1.0E-6D);
    }

    @Test
    public void playerWithoutTheDieZapsNothing() {
        pressZap();
        assertEquals(20.0F, near.func_110143_aJ(), 1.0E-4F);
        assertTrue(game.field_71441_e.particles.isEmpty());
    }

    @Test
    public void mobStillInItsHurtTimeIsPassedOver() {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(RCItems.dice12));
        // With field_70737_aN at 5, the near mob is skipped. The zap lands on the far mob at z 6
        // for the same 6 damage.
        near.field_70737_aN = 5;
        pressZap();
        assertEquals(20.0F, near.func_110143_aJ(), 1.0E-4F);
        assertEquals(14.0F, far.func_110143_aJ(), 1.0E-4F);
    }
}
