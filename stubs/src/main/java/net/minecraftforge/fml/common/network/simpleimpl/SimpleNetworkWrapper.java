// Stand-in for FML 1.12.2's SimpleNetworkWrapper over the host's single-player connection: each send writes the message, reads a new one and hands it to the receiving side's handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>> handlers = new HashMap<>();

    /**
     * The channel name is not kept, so every wrapper here forms its own channel.
     */
    public SimpleNetworkWrapper(String channelName) {
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            // The discriminator is ignored, so handlers are looked up by message class rather than
            // by the discriminator byte FML writes.
            handlers.computeIfAbsent(side, k -> new HashMap<>()).put(message, (IMessageHandler<IMessage, ?>) handler.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + handler.getName(), e);
        }
    }

    public void sendToServer(IMessage message) {
        deliver(message, new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().serverPlayer), Side.SERVER));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (player == Minecraft.func_71410_x().serverPlayer) deliver(message, new MessageContext(null, Side.CLIENT));
    }

    /** Reaches the client when its player is in the point's dimension and range. */
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        EntityPlayerMP player = Minecraft.func_71410_x().serverPlayer;
        if (player.field_71093_bK == point.dimension && player.func_70092_e(point.x, point.y, point.z) < point.range * point.range)
            deliver(message, new MessageContext(null, Side.CLIENT));
    }

    private void deliver(IMessage message, MessageContext ctx) {
        IMessageHandler<IMessage, ?> handler = handlers.getOrDefault(ctx.side, new HashMap<>()).get(message.getClass());
        if (handler == null) return;
        try {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage received = message.getClass().getConstructor().newInstance();
            received.fromBytes(buf);
            // Runs the handler at once on the sender's thread and drops its reply; FML runs it on
            // the network thread and sends back a reply that is not null.
            handler.onMessage(received, ctx);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + message.getClass().getName(), e);
        }
    }
}
