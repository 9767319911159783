/*
 * JUnit tests that drive the mod's creatures in a world supplied by ModTest. Each test summons
 * creatures by registry name at fixed coordinates, acts on them directly or runs ticks, and then
 * checks exact health, motion, effects, drops, blocks and saved state. The expected floats pin
 * each creature's damage rules, so changing an attribute or a formula shows up here as a changed
 * number. One test flips the static ConfigsRC.quicksilverImmortality and restores it, and one
 * works in game's client world instead of world.
 */
package com.beldavel.renaissance_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.beldavel.renaissance_core.blocks.RCBlocks;
import com.beldavel.renaissance_core.entity.EntityCrimsonPaladin;
import com.beldavel.renaissance_core.entity.EntityMadThaumaturge;
import com.beldavel.renaissance_core.entity.EntityQuicksilverElemental;
import com.beldavel.renaissance_core.entity.EntitySamurai;
import com.beldavel.renaissance_core.entity.EntityStrayedMirror;
import com.beldavel.renaissance_core.entity.EntityThaumGib;
import com.beldavel.renaissance_core.items.RCItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.capabilities.ThaumcraftCapabilities;
import thaumcraft.api.items.ItemsTC;
import thaumcraft.api.potions.PotionVisExhaust;
import thaumcraft.common.entities.monster.cult.EntityCultist;
import thaumcraft.common.lib.potions.PotionWarpWard;
import thaumcraft.common.tiles.crafting.TileCrucible;

public class CreaturesTest extends ModTest {

    /**
     * A custom inFire source whose func_76347_k override returns true; the quicksilver test uses
     * it as the kind of damage that hurts fully.
     */
    private static final DamageSource FIRE = new DamageSource("inFire") {
        @Override
        public boolean func_76347_k() {
            return true;
        }
    };

    @Test
    public void samuraiTakesAndDealsDamageByTypeThroughItsAttackAndKeepsTypeAndAnger() {
        EntitySamurai samurai = summon("samurai", 10, 0, 0);
        // The type is set before the hit, because the damage taken depends on it: with type 2, a
        // 30-point player hit leaves 49.76 health.
        samurai.setType(2);
        samurai.func_70097_a(DamageSource.func_76365_a(player), 30.0F);
        assertEquals(49.76F, samurai.func_110143_aJ(), 1.0E-4F);

        // The paladin stands one block from the samurai, so a single world tick is enough to
        // strike it.
        EntityCrimsonPaladin target = summon("crimson_paladin", 11, 0, 0);
        samurai.func_70624_b(target);
        samurai.setAnger(3);
        world.tick();
        assertEquals(30.0F, target.func_110143_aJ(), 1.0E-4F);
        // One strike lowers anger from 3 to 2.
        assertEquals(2, samurai.getAnger());

        // A fresh samurai reads the saved tag, so this checks that type and anger survive an NBT
        // round trip.
        EntitySamurai loaded = summon("samurai", 0, 0, 0);
        loaded.readFromNBT(samurai.writeToNBT(new NBTTagCompound()));
        assertEquals(2, loaded.getType());
        assertEquals(2, loaded.getAnger());
    }

    @Test
    public void strayedMirrorReflectsHitsAsMagicHandsOnItsEffectsAndDropsGlass() {
        EntityStrayedMirror mirror = summon("strayed_mirror", 0, 0, 2);
        EntityStrayedMirror other = summon("strayed_mirror", 0, 0, 3);
        mirror.func_70097_a(DamageSource.func_76365_a(player), 4.0F);
        // The player, assumed to start at the default 20 health, is left at 16, so the whole
        // 4-point hit came back to it.
        assertEquals(16.0F, player.func_110143_aJ(), 1.0E-4F);
        // The hit that comes back is magic, so the other mirror does not send it on again.
        mirror.func_70097_a(DamageSource.func_76358_a(other), 4.0F);
        assertEquals(2.0F, mirror.func_110143_aJ(), 1.0E-4F);
        assertEquals(6.0F, other.func_110143_aJ(), 1.0E-4F);

        // An effect placed on the mirror must pass to its target within 40 ticks and leave the
        // mirror.
        mirror.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 0));
        mirror.func_70624_b(player);
        tick(40);
        assertTrue(player.func_70644_a(MobEffects.field_76421_d));
        assertFalse(mirror.func_70644_a(MobEffects.field_76421_d));

        // The final 10-point hit must kill the mirror and leave a mirrored glass item among the
        // loaded entities.
        mirror.func_70097_a(DamageSource.field_82728_o, 10.0F);
        assertTrue(world.loadedEntityList.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).getItem().func_77973_b() == ItemsTC.mirroredGlass));
    }

    @Test
    public void thaumGibSpringsFromABodyStrikesOnContactAndKeepsItsType() {
        EntityMadThaumaturge body = summon("mad_thaumaturge", 5, 0, 5);
        EntityThaumGib gib = new EntityThaumGib(world, body, 0);
        // The body stands at y 0, so the gib starts 1.5 above the body's feet.
        assertEquals(1.5D, gib.field_70163_u, 1.0E-6D);
        // The constructor does not add the gib to the world, so the test spawns it here.
        world.func_72838_d(gib);
        // The target is placed exactly on the gib so that it is within reach on the first tick.
        EntityMadThaumaturge target = summon("mad_thaumaturge", gib.field_70165_t, gib.field_70163_u, gib.field_70161_v);
        gib.func_70624_b(target);
        world.tick();
        assertEquals(15.0F, target.func_110143_aJ(), 1.0E-4F);

        gib.setType(2);
        EntityThaumGib loaded = summon("thaum_gib", 0, 0, 0);
        loaded.readFromNBT(gib.writeToNBT(new NBTTagCompound()));
        assertEquals(2, loaded.getType());
    }

    @Test
    public void thaumGibOnTheGroundIsKnockedTowardItsAttacker() {
        EntityThaumGib gib = summon("thaum_gib", 0, 0, 0);
        EntityMadThaumaturge attacker = summon("mad_thaumaturge", 3, 0, 4);
        gib.field_70122_E = true;
        // Fixing the random source with always(0) and setting the flag makes the knockback exact.
        gib.field_70146_Z = always(0);
        gib.func_70097_a(DamageSource.func_76358_a(attacker), 4.0F);
        // The attacker is 3 along x and 4 along z, a distance of 5, so the direction is (0.6,
        // 0.8); scaled by 0.4 this gives 0.24 and 0.32, with an upward 0.4.
        assertEquals(0.24D, gib.field_70159_w, 1.0E-6D);
        assertEquals(0.32D, gib.field_70179_y, 1.0E-6D);
        assertEquals(0.4D, gib.field_70181_x, 1.0E-6D);
    }

    /**
     * Puts the given head item on the player with the three other robe pieces and places the given
     * item in the main hand; only the head changes between calls, so a test can check whether the
     * helmet completes the set.
     */
    private void wear(Item head, Item held) {
        player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(head));
        player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RCItems.pontifex_robe_chest));
        player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RCItems.pontifex_robe_legs));
        player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RCItems.pontifex_robe_boots));
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(held));
    }

    @Test
    public void madThaumaturgeSpawnsArmedAndAPontifexInitiatesItIntoTheCult() {
        EntityMadThaumaturge mad = summon("mad_thaumaturge", 0, 0, 2);
        mad.func_180482_a(world.func_175649_E(mad.func_180425_c()), null);
        Item tool = mad.func_184614_ca().func_77973_b();
        // After the spawn-time setup the mad thaumaturge holds either tool and has 2 armour.
        assertTrue(tool == ItemsTC.voidHoe || tool == ItemsTC.voidShovel);
        assertEquals(2, mad.func_70658_aO());

        wear(ItemsTC.crimsonRobeHelm, RCItems.research_notes_crimson);
        mad.processInitialInteract(player, EnumHand.MAIN_HAND);
        // A crimson robe helm leaves the pontifex set incomplete, so the interaction does nothing.
        assertFalse(mad.field_70128_L);

        wear(RCItems.pontifex_robe_helm, RCItems.research_notes_crimson);
        mad.processInitialInteract(player, EnumHand.MAIN_HAND);
        assertTrue(mad.field_70128_L);
        // With the full set the mad thaumaturge dies and a cultist appears at its z of 2.
        assertTrue(world.loadedEntityList.stream().anyMatch(e -> e instanceof EntityCultist && e.field_70161_v == 2.0D));
    }

    @Test
    public void onTheClientTheInitiationShedsBlood() {
        EntityMadThaumaturge mad = summon(game.field_71441_e, "mad_thaumaturge", 0, 0, 2);
        EntityLivingBase clientPlayer = game.field_71439_g;
        clientPlayer.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(RCItems.pontifex_robe_helm));
        clientPlayer.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RCItems.pontifex_robe_chest));
        clientPlayer.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RCItems.pontifex_robe_legs));
        clientPlayer.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RCItems.pontifex_robe_boots));
        clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(RCItems.research_notes_crimson));
        mad.processInitialInteract(game.field_71439_g, EnumHand.MAIN_HAND);
        assertFalse(mad.field_70128_L);
        // On the client nobody dies; instead four particles appear, all of the REDSTONE kind that
        // bloodinitiation spawns one per call.
        assertEquals(4, game.field_71441_e.particles.size());
        assertTrue(game.field_71441_e.particles.stream().allMatch(p -> p.type == EnumParticleTypes.REDSTONE));
    }

    @Test
    public void quicksilverElementalTakesFullDamageOnlyFromFireAndShrinks() {
        EntityQuicksilverElemental elemental = summon("quicksilver_elemental", 0, 0, 2);
        elemental.func_70097_a(FIRE, 15.0F);
        elemental.func_70097_a(DamageSource.func_76365_a(player), 10.0F);
        // A 15-point fire hit and a 10-point player hit leave 14.9 health, so the player hit
        // counts for far less.
        assertEquals(14.9F, elemental.func_110143_aJ(), 1.0E-4F);
        tick(1);
        // One tick later the width has shrunk to 0.298.
        assertEquals(0.298F, elemental.field_70130_N, 1.0E-4F);
        ConfigsRC.quicksilverImmortality = true;
        // The flag is static and shared by every test, so finally puts it back even when an
        // assertion fails.
        try {
            // With immortality on, the hit is refused outright and the health does not change.
            assertFalse(elemental.func_70097_a(DamageSource.func_76365_a(player), 10.0F));
            assertEquals(14.9F, elemental.func_110143_aJ(), 1.0E-4F);
        } finally {
            ConfigsRC.quicksilverImmortality = false;
        }
    }

    @Test
    public void quicksilverElementalHitInACrucibleBecomesAQuicksilverCrucible() {
        // The elemental stands at the centre of the block at (0, 0, 2), where the crucible tile is
        // placed.
        EntityQuicksilverElemental elemental = summon("quicksilver_elemental", 0.5, 0, 2.5);
        BlockPos pos = new BlockPos(0, 0, 2);
        world.func_175690_a(pos, new TileCrucible());
        elemental.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        // A 1-point hit turns the block into a quicksilver crucible holding 20 of Aspect.EXCHANGE,
        // grants QUICKSILVERCRUCIBLE research and kills the elemental.
        assertSame(RCBlocks.quicksilver_crucible, world.func_180495_p(pos).func_177230_c());
        assertEquals(20, (int) ((TileCrucible) world.func_175625_s(pos)).aspects.aspects.get(Aspect.EXCHANGE));
        assertTrue(ThaumcraftCapabilities.knowsResearch(player, "QUICKSILVERCRUCIBLE"));
        assertTrue(elemental.field_70128_L);
    }

    @Test
    public void quicksilverElementalStrikesWithItsOwnAttackDamage() {
        EntityQuicksilverElemental elemental = summon("quicksilver_elemental", 0, 0, 2);
        assertTrue(elemental.func_70652_k(player));
        // A direct strike takes the player from the default 20 health down to 15.
        assertEquals(15.0F, player.func_110143_aJ(), 1.0E-4F);
    }

    @Test
    public void quicksilverElementalExhaustsItsTargetAndStealsABenefit() {
        EntityQuicksilverElemental elemental = summon("quicksilver_elemental", 0, 0, 2);
        player.func_70690_d(new PotionEffect(PotionWarpWard.instance, 2000, 0));
        elemental.func_70624_b(player);
        tick(40);
        // After 40 ticks as its target, the player has vis exhaust and has lost warp ward.
        assertTrue(player.func_70644_a(PotionVisExhaust.instance));
        assertFalse(player.func_70644_a(PotionWarpWard.instance));
    }
}
