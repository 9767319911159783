/*
 * Holds one player's chained-time counter and serves as its own capability provider, so both
 * capability methods hand back this instance. attach gives each player a fresh instance, countDown
 * lowers the counter by one per player tick until it reaches zero, and sync pushes the value to
 * the owning client. Storage keeps the counter as the int chainedTime inside a compound tag.
 */
package com.beldavel.renaissance_core.capability;

import com.beldavel.renaissance_core.RenaissanceCore;
import com.beldavel.renaissance_core.packet.PacketSyncConcilium;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The concilium of one player, attached to every player and its own provider.
 */
public class CapConcilium implements ICapConcilium, ICapabilityProvider {
    /**
     * Forge fills this once the capability is registered in pre-init.
     */
    @CapabilityInject(ICapConcilium.class)
    public static Capability<ICapConcilium> CONCILIUM;

    /**
     * Null for the instance made by the registered factory, in which case sync does nothing.
     */
    private final EntityPlayer player;
    /**
     * Starts at 0, meaning not chained.
     */
    private int chainedTime;

    public CapConcilium(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public int getChainedTime() {
        return chainedTime;
    }

    @Override
    public void setChainedTime(int time) {
        chainedTime = time;
    }

    @Override
    public void sync() {
        // Only a server-side player can be the target, so client copies and instances without a
        // player skip the send.
        if (player instanceof EntityPlayerMP)
            RenaissanceCore.packetInstance.sendTo(new PacketSyncConcilium(chainedTime), (EntityPlayerMP) player);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capability == CONCILIUM;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        // Any other capability gets null, and the facing is ignored.
        return capability == CONCILIUM ? CONCILIUM.cast(this) : null;
    }

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof EntityPlayer)
            event.addCapability(new ResourceLocation(RenaissanceCore.MODID, "concilium"), new CapConcilium((EntityPlayer) event.getObject()));
    }

    @SubscribeEvent
    public static void countDown(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires on both sides, so the client copy counts down on its own between
        // syncs; from 3 the counter goes 2, 1, 0 over three ticks and then stays at 0. Only the
        // END phase counts, so each tick lowers it once, and the decrement does not call sync.
        ICapConcilium concilium = ICapConcilium.get(event.player);
        if (event.phase == TickEvent.Phase.END && concilium.getChainedTime() > 0)
            concilium.setChainedTime(concilium.getChainedTime() - 1);
    }

    public static class Storage implements Capability.IStorage<ICapConcilium> {
        @Override
        public NBTBase writeNBT(Capability<ICapConcilium> capability, ICapConcilium instance, EnumFacing side) {
            NBTTagCompound tag = new NBTTagCompound();
            // The key must match the one readNBT reads.
            tag.func_74768_a("chainedTime", instance.getChainedTime());
            return tag;
        }

        @Override
        public void readNBT(Capability<ICapConcilium> capability, ICapConcilium instance, EnumFacing side, NBTBase nbt) {
            // The cast assumes the tag is a compound, as writeNBT produces.
            instance.setChainedTime(((NBTTagCompound) nbt).func_74762_e("chainedTime"));
        }
    }
}
