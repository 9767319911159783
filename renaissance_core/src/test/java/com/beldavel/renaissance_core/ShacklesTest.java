/*
 * Tests the crimson paladin's ranged attack and its spawn gear. Each test summons a paladin at the
 * origin and moves the server player to (0, 0, 6). Replacing the world's Random with always(n)
 * fixes which attack func_82196_d picks: 0 throws ethereal shackles and 1 fires a golem orb.
 * Shackles that hit a player set the ICapConcilium chained time on both the server and the client
 * player. Shackles that hit a mob give it an effect and leave the player unchained.
 */
package com.beldavel.renaissance_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.beldavel.renaissance_core.capability.ICapConcilium;
import com.beldavel.renaissance_core.entity.EntityCrimsonPaladin;
import com.beldavel.renaissance_core.entity.EntityEtherealShackles;
import com.beldavel.renaissance_core.entity.EntityMadThaumaturge;

import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

import thaumcraft.api.items.ItemsTC;
import thaumcraft.common.entities.projectile.EntityGolemOrb;
import thecodex6824.thaumicaugmentation.api.TAItems;

public class ShacklesTest extends ModTest {
    private EntityCrimsonPaladin paladin;

    @Before
    public void summonPaladin() {
        paladin = summon("crimson_paladin", 0, 0, 0);
        player.func_70107_b(0, 0, 6);
    }

    @Test
    public void shacklesThrownAtAPlayerChainThemForAHundredTicksOnBothSides() {
        // With every bounded nextInt giving 0, the attack throws shackles. Three ticks of the
        // server world alone let them cross the 6 blocks, after which no shackles entity may
        // remain.
        world.field_73012_v = always(0);
        paladin.func_82196_d(player, 1.0F);
        for (int i = 0; i < 3; i++) world.tick();
        assertTrue(world.loadedEntityList.stream().noneMatch(e -> e instanceof EntityEtherealShackles));
        assertEquals(100, ICapConcilium.get(player).getChainedTime());
        // The client player game.field_71439_g must also show 100, even though only the server
        // world has ticked so far.
        assertEquals(100, ICapConcilium.get(game.field_71439_g).getChainedTime());
        // Sixty game ticks take the time from 100 to 100 - 60 = 40 on both sides. The next 45
        // ticks would reach -5, so the count must stop at 0.
        tick(60);
        assertEquals(40, ICapConcilium.get(player).getChainedTime());
        assertEquals(40, ICapConcilium.get(game.field_71439_g).getChainedTime());
        tick(45);
        assertEquals(0, ICapConcilium.get(player).getChainedTime());
    }

    @Test
    public void shacklesHittingAMobSlowItInstead() {
        EntityMadThaumaturge mob = summon("mad_thaumaturge", 0, 0, 3);
        // These shackles are built by hand with the paladin as thrower and launched by
        // func_70186_c(0, 0, 1, 2.0F, 0.0F). The mob at z 3 stands between the paladin and the
        // player at z 6.
        EntityEtherealShackles shackles = new EntityEtherealShackles(world, paladin);
        shackles.func_70186_c(0, 0, 1, 2.0F, 0.0F);
        world.func_72838_d(shackles);
        tick(2);
        // After two ticks the mob must carry MobEffects.field_76421_d, the shackles must be dead
        // and the player must stay unchained.
        assertTrue(mob.func_70644_a(MobEffects.field_76421_d));
        assertTrue(shackles.field_70128_L);
        assertEquals(0, ICapConcilium.get(player).getChainedTime());
    }

    @Test
    public void otherHalfOfTheRangedAttacksFireAGolemOrb() {
        world.field_73012_v = always(1);
        paladin.func_82196_d(player, 1.0F);
        assertTrue(world.loadedEntityList.stream().anyMatch(e -> e instanceof EntityGolemOrb));
    }

    @Test
    public void paladinSpawnsInCrimsonGearWithItsOwnGauntletAndHitsForEight() {
        EntityCrimsonPaladin other = summon("crimson_paladin", 2, 0, 0);
        // Both paladins get their spawn gear from func_180482_a, using the local difficulty at
        // their own position and null as the second argument.
        paladin.func_180482_a(world.func_175649_E(paladin.func_180425_c()), null);
        other.func_180482_a(world.func_175649_E(other.func_180425_c()), null);
        assertSame(ItemsTC.crimsonRobeHelm, paladin.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
        assertSame(ItemsTC.crimsonPlateChest, paladin.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
        assertSame(ItemsTC.crimsonRobeLegs, paladin.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b());
        assertSame(ItemsTC.crimsonBoots, paladin.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b());
        ItemStack gauntlet = paladin.func_184614_ca();
        assertSame(TAItems.GAUNTLET, gauntlet.func_77973_b());
        // Each paladin's gauntlet must be its own stack, shared neither with the other paladin nor
        // with the static EntityCrimsonPaladin.gauntlet.
        assertNotSame(gauntlet, other.func_184614_ca());
        assertNotSame(EntityCrimsonPaladin.gauntlet, gauntlet);

        EntityMadThaumaturge target = summon("mad_thaumaturge", 1, 0, 0);
        paladin.func_70652_k(target);
        // The target starts at 20, so 12 left means this hit dealt 8.
        assertEquals(12.0F, target.func_110143_aJ(), 1.0E-4F);
    }
}
