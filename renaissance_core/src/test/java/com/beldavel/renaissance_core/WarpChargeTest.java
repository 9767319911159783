/*
 * Tests the concentrated warp charge. It hurts what it touches while spending its owner's
 * temporary warp, hurts nothing when the owner has warp ward, and moves harmful effects between
 * entities in its massHysteria and selfFlagellation modes. It also saves its owner and flags, and
 * draws portal particles on the client. castCharge gives the server player Thaumcraft warp and
 * links the charge to that player by UUID before each test.
 */
package com.beldavel.renaissance_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.beldavel.renaissance_core.entity.EntityConcentratedWarpCharge;
import com.beldavel.renaissance_core.entity.EntityMadThaumaturge;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;

import org.junit.Before;
import org.junit.Test;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.capabilities.IPlayerWarp;
import thaumcraft.api.capabilities.ThaumcraftCapabilities;
import thaumcraft.common.lib.potions.PotionWarpWard;

/**
 * The owner stands at the origin with permanent warp 30 and temporary warp 2; the charge, of power 5, floats 4 blocks
 * ahead.
 */
public class WarpChargeTest extends ModTest {
    private EntityConcentratedWarpCharge charge;

    @Before
    public void castCharge() {
        ThaumcraftApi.internalMethods.addWarpToPlayer(player, 30, IPlayerWarp.EnumWarpType.PERMANENT);
        ThaumcraftApi.internalMethods.addWarpToPlayer(player, 2, IPlayerWarp.EnumWarpType.TEMPORARY);
        // power and range are set only after summoning, because summon() just places the entity.
        // The owner is given by UUID alone.
        charge = summon("concentrated_warp_charge", 0, 0, 4);
        charge.setOwner(player.func_110124_au());
        charge.power = 5;
        charge.range = 1;
    }

    private int temporaryWarp() {
        return ThaumcraftCapabilities.getWarp(player).get(IPlayerWarp.EnumWarpType.TEMPORARY);
    }

    @Test
    public void hurtsWhatItTouchesPayingTemporaryWarpAndEndsWithoutIt() {
        // The mob stands on the charge. After the first tick the mob is at 5 and temporary warp
        // has gone from 2 to 1. Two ticks later the mob is dead, warp is 0 and the charge has
        // ended.
        EntityMadThaumaturge mob = summon("mad_thaumaturge", 0, 0, 4);
        tick(1);
        assertEquals(5.0F, mob.func_110143_aJ(), 1.0E-4F);
        assertEquals(1, temporaryWarp());
        tick(2);
        assertTrue(mob.field_70128_L);
        assertEquals(0, temporaryWarp());
        assertTrue(charge.field_70128_L);
    }

    @Test
    public void ownerUnderWarpWardHurtsNothing() {
        EntityMadThaumaturge mob = summon("mad_thaumaturge", 0, 0, 4);
        // With PotionWarpWard on the owner, a tick of contact leaves the mob at 20 and the
        // temporary warp unspent at 2.
        player.func_70690_d(new PotionEffect(PotionWarpWard.instance, 200, 0));
        tick(1);
        assertEquals(20.0F, mob.func_110143_aJ(), 1.0E-4F);
        assertEquals(2, temporaryWarp());
    }

    @Test
    public void massHysteriaHandsTheOwnersHarmfulEffectToANearbyMob() {
        // The mob stands 4 blocks past the charge. Within ten ticks the owner's
        // MobEffects.field_76421_d must move onto the mob and leave the owner.
        EntityMadThaumaturge mob = summon("mad_thaumaturge", 0, 0, 8);
        charge.massHysteria = true;
        player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 0));
        tick(10);
        assertTrue(mob.func_70644_a(MobEffects.field_76421_d));
        assertFalse(player.func_70644_a(MobEffects.field_76421_d));
    }

    @Test
    public void selfFlagellationTakesANearbyPlayersHarmfulEffect() {
        // A second server player at z 6, 2 blocks past the charge, holds the effect. With
        // selfFlagellation set, the effect must move onto the owner at the origin and leave the
        // other player.
        EntityPlayer other = new EntityPlayerMP(world, UUID.randomUUID());
        other.func_70107_b(0, 0, 6);
        world.func_72838_d(other);
        other.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 0));
        charge.selfFlagellation = true;
        tick(10);
        assertTrue(player.func_70644_a(MobEffects.field_76421_d));
        assertFalse(other.func_70644_a(MobEffects.field_76421_d));
    }

    @Test
    public void savedAndLoadedWithOwnerAndFlagsAndSpawnDataCarriesItsMode() {
        charge.massHysteria = true;
        EntityConcentratedWarpCharge loaded = summon("concentrated_warp_charge", 0, 0, 0);
        // Runs a round trip through writeToNBT and readFromNBT on a fresh charge. The owner UUID,
        // power 5 and massHysteria must come back, and byForce, which was never set, must read
        // false.
        loaded.readFromNBT(charge.writeToNBT(new NBTTagCompound()));
        assertEquals(player.func_110124_au(), loaded.func_184753_b());
        assertEquals(5, loaded.power);
        assertTrue(loaded.massHysteria);
        assertFalse(loaded.byForce);

        ByteBuf spawnData = Unpooled.buffer();
        // Spawn data written to a Netty buffer and read by a charge in the client world must carry
        // massHysteria across.
        charge.writeSpawnData(spawnData);
        EntityConcentratedWarpCharge onClient = summon(game.field_71441_e, "concentrated_warp_charge", 0, 0, 4);
        onClient.readSpawnData(spawnData);
        assertTrue(onClient.massHysteria);
    }

    @Test
    public void onTheClientItDrawsAChainToItsOwner() {
        // The client charge at z 4 is linked to the client player at the origin. Three ticks must
        // add particles, and every one of them must be PORTAL.
        EntityConcentratedWarpCharge onClient = summon(game.field_71441_e, "concentrated_warp_charge", 0, 0, 4);
        onClient.setOwner(game.field_71439_g.func_110124_au());
        tick(3);
        assertFalse(game.field_71441_e.particles.isEmpty());
        assertTrue(game.field_71441_e.particles.stream().allMatch(p -> p.type == EnumParticleTypes.PORTAL));
    }

    @Test
    public void chargeWithNoOwnerEndsOnItsFirstTick() {
        // This charge is never given an owner, so it must be dead after one tick.
        EntityConcentratedWarpCharge ownerless = summon("concentrated_warp_charge", 0, 0, 2);
        tick(1);
        assertTrue(ownerless.field_70128_L);
    }

    @Test
    public void chargeCastByAPlayerStaysWithItsCasterAsOwner() {
        // The constructor that takes the player sets the owner itself. func_70902_q() must then
        // return that same player object, and the charge must live past its first tick.
        EntityConcentratedWarpCharge cast = new EntityConcentratedWarpCharge(0, 0, 2.5, player);
        world.func_72838_d(cast);
        tick(1);
        assertFalse(cast.field_70128_L);
        assertSame(player, cast.func_70902_q());
    }
}
