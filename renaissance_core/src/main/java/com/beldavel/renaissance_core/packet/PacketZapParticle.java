/*
 * Carries a start point and an end point as six doubles, 48 bytes, in the order x1, y1, z1, x2,
 * y2, z2; fromBytes must read them in exactly the order toBytes writes them. On arrival the
 * handler draws a line of firework-spark particles from the first point to the second in the
 * client's world, using ClientProxy.line.
 */
package com.beldavel.renaissance_core.packet;

import com.beldavel.renaissance_core.proxy.ClientProxy;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server-to-client message with the two ends of a zap's arc, which the client draws in particles.
 */
public class PacketZapParticle implements IMessage {
    private double x1, y1, z1, x2, y2, z2;

    /**
     * The channel needs this empty constructor to decode a message before fromBytes fills it.
     */
    public PacketZapParticle() {
    }

    public PacketZapParticle(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.x1 = x1;
        this.y1 = y1;
        this.z1 = z1;
        this.x2 = x2;
        this.y2 = y2;
        this.z2 = z2;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x1 = buf.readDouble();
        y1 = buf.readDouble();
        z1 = buf.readDouble();
        x2 = buf.readDouble();
        y2 = buf.readDouble();
        z2 = buf.readDouble();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeDouble(x1).writeDouble(y1).writeDouble(z1).writeDouble(x2).writeDouble(y2).writeDouble(z2);
    }

    public static class Handler implements IMessageHandler<PacketZapParticle, IMessage> {

        @Override
        public IMessage onMessage(final PacketZapParticle message, final MessageContext ctx) {
            // The handler calls the client-only ClientProxy directly, which works because the
            // message is registered for the client side only.
            ClientProxy.line(Minecraft.func_71410_x().field_71441_e, EnumParticleTypes.FIREWORKS_SPARK, message.x1, message.y1, message.z1, message.x2, message.y2, message.z2);
            // Null means no reply message is sent.
            return null;
        }
    }
}
