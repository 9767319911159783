/*
 * Client half of the sided proxy. preInit registers biped renderers for both thaumaturge types and
 * the zap key binding, and puts this instance on the event bus so that onKeyInput receives key
 * events, which send PacketZap(true) to the server. The three effect methods, which CommonProxy
 * leaves empty, spawn particles in the client world. line spaces particles along a segment and is
 * shared with PacketZapParticle's handler.
 */
package com.beldavel.renaissance_core.proxy;

import com.beldavel.renaissance_core.RenaissanceCore;
import com.beldavel.renaissance_core.client.render.ThaumaturgeRenderer;
import com.beldavel.renaissance_core.entity.EntityMadThaumaturge;
import com.beldavel.renaissance_core.entity.EntityThaumaturge;
import com.beldavel.renaissance_core.packet.PacketZap;

import java.util.Random;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/**
 * Client side: renderers, the zap key and the particles of the mod's effects.
 */
public class ClientProxy extends CommonProxy {
    // Key code 44 is Z.
    public static final KeyBinding zap = new KeyBinding("key.renaissance_core.zap", 44, "key.categories.renaissance_core");

    @Override
    public void preInit() {
        // The factory ignores the render manager it is given; 0.5F is passed to the renderer with
        // the model and the texture under the mod's assets.
        RenderingRegistry.registerEntityRenderingHandler(EntityThaumaturge.class, manager -> new ThaumaturgeRenderer(new ModelBiped(), new ResourceLocation(RenaissanceCore.MODID, "textures/entity/thaumaturge.png"), 0.5F));
        RenderingRegistry.registerEntityRenderingHandler(EntityMadThaumaturge.class, manager -> new ThaumaturgeRenderer(new ModelBiped(), new ResourceLocation(RenaissanceCore.MODID, "textures/entity/mad_thaumaturge.png"), 0.5F));
        ClientRegistry.registerKeyBinding(zap);
        // The instance is registered rather than the class, because onKeyInput is an instance
        // method.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (zap.func_151468_f())
            RenaissanceCore.packetInstance.sendToServer(new PacketZap(true));
    }

    @Override
    public void warpchain(EntityPlayer player, double x, double y, double z) {
        // The line starts half of field_70131_O above the player's field_70163_u and ends at the
        // given point, drawn in portal particles.
        line(player.field_70170_p, EnumParticleTypes.PORTAL, player.field_70165_t, player.field_70163_u + player.field_70131_O / 2.0F, player.field_70161_v, x, y, z);
    }

    @Override
    public void taintsplosion(World world, double x, double y, double z) {
        Random rand = world.field_73012_v;
        // One particle per call, with each velocity component drawn from a Gaussian scaled by 0.2,
        // so its standard deviation is 0.2.
        world.func_175688_a(EnumParticleTypes.SPELL_WITCH, x, y, z, rand.nextGaussian() * 0.2D, rand.nextGaussian() * 0.2D, rand.nextGaussian() * 0.2D);
    }

    @Override
    public void bloodinitiation(EntityPlayer player, Entity entity) {
        Random rand = entity.field_70170_p.field_73012_v;
        // One particle per call, placed at a random spot within half of field_70130_N on either
        // side of the entity in x and z and up to field_70131_O above it; the player argument is
        // not used.
        entity.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, entity.field_70165_t + (rand.nextDouble() - 0.5D) * entity.field_70130_N, entity.field_70163_u + rand.nextDouble() * entity.field_70131_O,
                entity.field_70161_v + (rand.nextDouble() - 0.5D) * entity.field_70130_N, 0.0D, 0.0D, 0.0D);
    }

    /**
     * A particle every half block along the line from one point to the other, both ends included.
     */
    public static void line(World world, EnumParticleTypes type, double x1, double y1, double z1, double x2, double y2, double z2) {
        // One step for every half block plus one: a distance of 2.3 gives 1 + 4 = 5 steps, about
        // 0.46 apart. Because steps is at least 1, points that coincide still give two particles
        // and no division by zero.
        int steps = 1 + (int) (Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1) + (z2 - z1) * (z2 - z1)) * 2.0D);
        // The loop includes i = steps, so steps + 1 particles are spawned, with the first exactly
        // at the start and the last exactly at the end.
        for (int i = 0; i <= steps; ++i)
            world.func_175688_a(type, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps, z1 + (z2 - z1) * i / steps, 0.0D, 0.0D, 0.0D);
    }
}
