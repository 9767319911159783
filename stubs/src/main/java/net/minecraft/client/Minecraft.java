// Stand-in for Minecraft 1.12.2's Minecraft client, and the host's single-player game: a server world with its player, a client world with the client player.
package net.minecraft.client;

import java.util.UUID;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    /** Host: the integrated server's world and the player connected to it. */
    public WorldServer serverWorld;
    public EntityPlayerMP serverPlayer;
    private final RenderManager renderManager = new RenderManager(new TextureManager());

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    /** Host: starts a new single-player game; both players stand at the origin. */
    public static Minecraft startSinglePlayer() {
        UUID id = UUID.randomUUID();
        INSTANCE.serverWorld = new WorldServer();
        INSTANCE.serverPlayer = new EntityPlayerMP(INSTANCE.serverWorld, id);
        INSTANCE.serverWorld.func_72838_d(INSTANCE.serverPlayer);
        INSTANCE.field_71441_e = new World(true);
        INSTANCE.field_71439_g = new EntityPlayer(INSTANCE.field_71441_e, id);
        INSTANCE.field_71441_e.func_72838_d(INSTANCE.field_71439_g);
        return INSTANCE;
    }

    /** Host: one game tick, the server's then the client's. */
    public void tick() {
        serverWorld.tick();
        field_71441_e.tick();
    }
}
