/*
 * Mod entry point for Forge's lifecycle. Pre-init loads the config, registers items, blocks,
 * sounds, eleven entity types, the concilium capability and a network channel with three messages,
 * and then hands over to the sided proxy. Init adds the two verdant recipes once the items exist.
 * Entity network ids come from a counter that registerEntity post-increments, so the order of
 * those calls fixes the ids. The static proxy and packetInstance are shared with the rest of the
 * mod.
 */
package com.beldavel.renaissance_core;

import com.beldavel.renaissance_core.blocks.RCBlocks;
import com.beldavel.renaissance_core.capability.CapConcilium;
import com.beldavel.renaissance_core.capability.ICapConcilium;
import com.beldavel.renaissance_core.entity.EntityConcentratedWarpCharge;
import com.beldavel.renaissance_core.entity.EntityCrimsonPaladin;
import com.beldavel.renaissance_core.entity.EntityCrimsonPontifex;
import com.beldavel.renaissance_core.entity.EntityEtherealShackles;
import com.beldavel.renaissance_core.entity.EntityGolemBydlo;
import com.beldavel.renaissance_core.entity.EntityMadThaumaturge;
import com.beldavel.renaissance_core.entity.EntityQuicksilverElemental;
import com.beldavel.renaissance_core.entity.EntitySamurai;
import com.beldavel.renaissance_core.entity.EntityStrayedMirror;
import com.beldavel.renaissance_core.entity.EntityThaumGib;
import com.beldavel.renaissance_core.entity.EntityThaumaturge;
import com.beldavel.renaissance_core.items.RCItems;
import com.beldavel.renaissance_core.packet.PacketSyncConcilium;
import com.beldavel.renaissance_core.packet.PacketZap;
import com.beldavel.renaissance_core.packet.PacketZapParticle;
import com.beldavel.renaissance_core.proxy.CommonProxy;
import com.beldavel.renaissance_core.recipes.VerdantCharmToRing;
import com.beldavel.renaissance_core.recipes.VerdantRingToCharm;
import com.beldavel.renaissance_core.sounds.RCSounds;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Each required-after entry makes Forge refuse to start without that mod and load it first, so the
 * Thaumcraft classes that this mod's entities and tiles extend are present.
 */
@Mod(modid = RenaissanceCore.MODID, name = "Renaissance Core", version = "1.0", dependencies = "required-after:thaumcraft;required-after:thaumicaugmentation;required-after:mixinbooter")
public class RenaissanceCore {
    /**
     * The domain of every registry name, the channel name and the texture paths; the example
     * driver also filters entities by it.
     */
    public static final String MODID = "renaissance_core";

    @Mod.Instance(MODID)
    public static RenaissanceCore instance;

    /**
     * On a client ClientProxy is injected, and elsewhere CommonProxy, whose effect methods do
     * nothing.
     */
    @SidedProxy(clientSide = "com.beldavel.renaissance_core.proxy.ClientProxy", serverSide = "com.beldavel.renaissance_core.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Null until pre-init creates the channel, so nothing may send messages before then.
     */
    public static SimpleNetworkWrapper packetInstance;

    /**
     * Starts at 0, so mad_thaumaturge gets id 0 and crimson_pontifex gets id 10.
     */
    private int entityId = 0;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ConfigsRC.load(event.getSuggestedConfigurationFile());
        // Items are registered before init runs, because the recipes read RCItems.verdantRing.
        RCItems.init();
        RCBlocks.init();
        RCSounds.init();

        // Ids follow this order; inserting a line shifts the id of every entity after it.
        registerEntity(EntityMadThaumaturge.class, "mad_thaumaturge");
        registerEntity(EntityCrimsonPaladin.class, "crimson_paladin");
        registerEntity(EntitySamurai.class, "samurai");
        registerEntity(EntityStrayedMirror.class, "strayed_mirror");
        registerEntity(EntityQuicksilverElemental.class, "quicksilver_elemental");
        registerEntity(EntityThaumGib.class, "thaum_gib");
        registerEntity(EntityGolemBydlo.class, "golem_bydlo");
        registerEntity(EntityEtherealShackles.class, "ethereal_shackles");
        registerEntity(EntityConcentratedWarpCharge.class, "concentrated_warp_charge");
        registerEntity(EntityThaumaturge.class, "thaumaturge");
        registerEntity(EntityCrimsonPontifex.class, "crimson_pontifex");

        // The factory builds a CapConcilium with a null player, and sync on such an instance sends
        // nothing because null is not an EntityPlayerMP.
        CapabilityManager.INSTANCE.register(ICapConcilium.class, new CapConcilium.Storage(), () -> new CapConcilium(null));
        // Registering the class, not an instance, subscribes its static handlers attach and
        // countDown.
        MinecraftForge.EVENT_BUS.register(CapConcilium.class);

        packetInstance = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        // Discriminators 0, 1 and 2 must stay unique on the channel; the side is where the handler
        // runs, so zaps are handled on the server and the other two messages on clients.
        packetInstance.registerMessage(PacketZap.Handler.class, PacketZap.class, 0, Side.SERVER);
        packetInstance.registerMessage(PacketZapParticle.Handler.class, PacketZapParticle.class, 1, Side.CLIENT);
        packetInstance.registerMessage(PacketSyncConcilium.Handler.class, PacketSyncConcilium.class, 2, Side.CLIENT);

        // Runs last, once the channel exists that the client's zap key sends on.
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // VerdantRingToCharm reads RCItems.verdantRing when its class loads, so the recipes come after the items.
        ForgeRegistries.RECIPES.register(new VerdantCharmToRing().setRegistryName(MODID, "verdant_charm_to_ring"));
        ForgeRegistries.RECIPES.register(new VerdantRingToCharm().setRegistryName(MODID, "verdant_ring_to_charm"));
    }

    private void registerEntity(Class<? extends Entity> entity, String name) {
        // Tracking range 64, update interval 3, velocity updates sent; the counter is read first
        // and then incremented.
        EntityRegistry.registerModEntity(new ResourceLocation(MODID, name), entity, name, entityId++, this, 64, 3, true);
    }
}
