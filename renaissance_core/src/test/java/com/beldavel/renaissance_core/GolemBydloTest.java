/*
 * Drives the golem_bydlo entity inside a fresh single-player game from ModTest. Before each test
 * the golem is summoned at (0.5, 0, 0.5). Some tests then mount the server player on it through
 * mount(), set player fields or held items, and advance whole game ticks. Each test ends by
 * checking positions, func_110143_aJ() values or the blocks of the world.
 */
package com.beldavel.renaissance_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.beldavel.renaissance_core.entity.EntityGolemBydlo;
import com.beldavel.renaissance_core.entity.EntityMadThaumaturge;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Before;
import org.junit.Test;

import thaumcraft.api.items.ItemsTC;

public class GolemBydloTest extends ModTest {
    private EntityGolemBydlo golem;

    @Before
    public void summonGolem() {
        golem = summon("golem_bydlo", 0.5, 0, 0.5);
    }

    /**
     * The interaction must be accepted, so it returns true. One tick then runs so that every later
     * check sees the game after a full tick with the rider aboard.
     */
    private void mount() {
        assertTrue(golem.processInitialInteract(player, EnumHand.MAIN_HAND));
        tick(1);
    }

    @Test
    public void riderSteersTheGolemAndSitsForwardOfItsMiddle() {
        mount();
        // Sets the player's field_70177_z to 90 and field_191988_bg to 1. After two ticks the
        // golem's field_70177_z must be 90 and its field_70165_t must be below the starting 0.5.
        player.field_70177_z = 90.0F;
        player.field_191988_bg = 1.0F;
        tick(2);
        assertEquals(90.0F, golem.field_70177_z, 1.0E-4F);
        assertTrue(golem.field_70165_t < 0.5D);
        // Placed from where the golem stood before this tick's step.
        assertEquals(golem.field_70169_q + 0.5D, player.field_70165_t, 1.0E-4D);
        assertEquals(golem.field_70166_s, player.field_70161_v, 1.0E-4D);
        // The expected rider height is the golem's field_70167_r, plus its func_70042_X(), plus
        // the player's func_70033_W(), plus an extra 0.15. Every check here allows an error of
        // 1.0E-4.
        assertEquals(golem.field_70167_r + golem.func_70042_X() + player.func_70033_W() + 0.15D, player.field_70163_u, 1.0E-4D);
    }

    @Test
    public void golemRidingSomethingWithNoRiderOfItsOwnTicks() {
        EntityMadThaumaturge mount = summon("mad_thaumaturge", 0.5, 0, 0.5);
        // The golem mounts a thaumaturge that has no rider besides the golem. After one tick runs
        // with that pairing, the golem's func_184218_aH() must still be true.
        golem.func_184220_m(mount);
        tick(1);
        assertTrue(golem.func_184218_aH());
    }

    @Test
    public void sneakingPlayerDoesNotMount() {
        // With sneaking set, the interaction must return false and the player's func_184218_aH()
        // must stay false.
        player.setSneaking(true);
        assertFalse(golem.processInitialInteract(player, EnumHand.MAIN_HAND));
        assertFalse(player.func_184218_aH());
    }

    @Test
    public void bellInTheMainHandBreaksTheFiveByFiveOnTheFaceLookedAt() {
        // Builds a stone wall at z 3 spanning x -3..3 and y 1..7. It is one block wider than the
        // expected 5 by 5 on every side, so the test can see that the break stops at the border.
        for (int x = -3; x <= 3; x++)
            for (int y = 1; y <= 7; y++) world.func_175656_a(new BlockPos(x, y, 3), Blocks.field_150348_b.func_176223_P());
        mount();
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsTC.golemBell));
        player.func_184609_a(EnumHand.MAIN_HAND);
        tick(1);
        // The rider's eyes are at y 4.3, so the block looked at is (0, 4, 3) and its north face is hit.
        for (int x = -3; x <= 3; x++) {
            for (int y = 1; y <= 7; y++) {
                // inArea holds for x in -2..2 and y in 2..6, which is the 5 by 5 centred on (0,
                // 4). For example, (2, 6) must be air, while (3, 6) and (2, 7) must still be
                // stone.
                boolean inArea = Math.abs(x) <= 2 && Math.abs(y - 4) <= 2;
                assertSame(x + " " + y, inArea ? Blocks.field_150350_a : Blocks.field_150348_b, world.func_180495_p(new BlockPos(x, y, 3)).func_177230_c());
            }
        }
    }

    @Test
    public void bellInTheOffHandHitsEverythingAround() {
        EntityMadThaumaturge near = summon("mad_thaumaturge", 2.5, 0, 0.5);
        EntityMadThaumaturge far = summon("mad_thaumaturge", 6.5, 0, 0.5);
        mount();
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ItemsTC.golemBell));
        // Both bell tests call func_184609_a with MAIN_HAND. Only the hand holding the bell
        // differs between them.
        player.func_184609_a(EnumHand.MAIN_HAND);
        tick(1);
        // The near mob, 2 blocks from the golem, must drop to at most 10 from its starting 20. The
        // far mob, 6 blocks away, and the rider must both stay at 20, so the hit has a reach limit
        // between those distances and leaves the rider out.
        assertTrue(near.func_110143_aJ() <= 10.0F);
        assertEquals(20.0F, far.func_110143_aJ(), 1.0E-4F);
        assertEquals(20.0F, player.func_110143_aJ(), 1.0E-4F);
    }

    @Test
    public void farFromHomeItGoesBackBesideIt() {
        // The stone at (0, -1, 0) lies under the summon point. After the golem is moved to (100.5,
        // 0, 100.5), one tick must bring it back to exactly (0.5, 0, 0.5) within 1.0E-6.
        world.func_175656_a(new BlockPos(0, -1, 0), Blocks.field_150348_b.func_176223_P());
        golem.func_70107_b(100.5, 0, 100.5);
        tick(1);
        assertEquals(0.5D, golem.field_70165_t, 1.0E-6D);
        assertEquals(0.0D, golem.field_70163_u, 1.0E-6D);
        assertEquals(0.5D, golem.field_70161_v, 1.0E-6D);
    }
}
