package com.beldavel.renaissance_core;

import java.io.File;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Boots the mod once through the stand-in loader, then starts a new single-player game for each test.
 */
public abstract class ModTest {
    protected static final File CONFIG = new File("target/test-config/renaissance_core.cfg");
    protected Minecraft game;
    protected WorldServer world;
    protected EntityPlayerMP player;

    @BeforeClass
    public static void loadMod() {
        // Deleting first means the config read back later was written by this load, with its
        // defaults.
        if (RenaissanceCore.instance == null) {
            CONFIG.delete();
            Loader.load(RenaissanceCore.class, Side.CLIENT, CONFIG.getParentFile());
        }
    }

    @Before
    public void startGame() {
        // The game object is shared, but each call gives new worlds and players, so every test
        // starts clean.
        game = Minecraft.startSinglePlayer();
        world = game.serverWorld;
        player = game.serverPlayer;
    }

    /** Makes one of the mod's entities from its registered name and puts it in the world. */
    @SuppressWarnings("unchecked")
    protected static <T extends Entity> T summon(World world, String name, double x, double y, double z) {
        // The cast is unchecked: a name registered for another entity type fails only where the
        // caller stores the result.
        T entity = (T) EntityList.createEntityByIDFromName(new ResourceLocation(RenaissanceCore.MODID, name), world);
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        world.func_72838_d(entity);
        return entity;
    }

    protected <T extends Entity> T summon(String name, double x, double y, double z) {
        return summon(world, name, x, y, z);
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) game.tick();
    }

    /** A random source whose every bounded int is the given value. */
    protected static Random always(int value) {
        // Only nextInt(int) is fixed; other draws stay random.
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return value;
            }
        };
    }
}
