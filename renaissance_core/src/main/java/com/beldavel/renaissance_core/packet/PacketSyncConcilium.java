/*
 * Carries the chained time as one int, written by toBytes and read back by fromBytes in the same
 * position. The handler sets the value on the client player's concilium. It is sent by
 * CapConcilium.sync.
 */
package com.beldavel.renaissance_core.packet;

import com.beldavel.renaissance_core.capability.ICapConcilium;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server-to-client message with the player's chained time, which the client's copy takes.
 */
public class PacketSyncConcilium implements IMessage {
    private int chainedTime;

    /**
     * The channel builds an empty message with this constructor and then fills it through
     * fromBytes.
     */
    public PacketSyncConcilium() {
    }

    public PacketSyncConcilium(int chainedTime) {
        this.chainedTime = chainedTime;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        chainedTime = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(chainedTime);
    }

    public static class Handler implements IMessageHandler<PacketSyncConcilium, IMessage> {

        @Override
        public IMessage onMessage(final PacketSyncConcilium message, final MessageContext ctx) {
            ICapConcilium.get(Minecraft.func_71410_x().field_71439_g).setChainedTime(message.chainedTime);
            // Null means no reply message is sent.
            return null;
        }
    }
}
