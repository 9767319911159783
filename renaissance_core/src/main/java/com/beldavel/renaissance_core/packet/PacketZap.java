/*
 * A network message whose only payload is one boolean, written by toBytes and read back by
 * fromBytes. Its Handler takes the sending player from the server-side context and passes a lambda
 * to func_152344_a on the player's world. If CursedEvents.hasThaumiumCursed holds, the lambda
 * checks sixteen points along the vector from func_70040_Z and deals 6.0 damage to the first
 * suitable living entity. It then sends a PacketZapParticle to nearby clients and plays
 * SoundsTC.jacobs at both ends; onMessage returns null, so no reply is sent.
 */
package com.beldavel.renaissance_core.packet;

import com.beldavel.renaissance_core.RenaissanceCore;
import com.beldavel.renaissance_core.events.CursedEvents;
import com.beldavel.renaissance_core.items.ItemDice12;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import thaumcraft.common.lib.SoundsTC;

public class PacketZap implements IMessage {
    private boolean pressed;

    /**
     * The empty constructor lets the network layer create an instance before fromBytes fills in
     * pressed.
     */
    public PacketZap() {
    }

    public PacketZap(boolean value) {
        pressed = value;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Must match toBytes in order and type, since one boolean is the whole payload.
        pressed = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(pressed);
    }

    public static class Handler implements IMessageHandler<PacketZap, IMessage> {

        @Override
        public IMessage onMessage(final PacketZap message, final MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() ->{
                if(CursedEvents.hasThaumiumCursed(player)) {
                    double xx = player.field_70165_t + ItemDice12.randomDouble() * 16.0D;
                    double yy = player.field_70163_u + ItemDice12.randomDouble() * 16.0D;
                    double zz = player.field_70161_v + ItemDice12.randomDouble() * 16.0D;
                    // Step along the look vector and zap the first valid target found
                    for (int i = 1; i <= 16; i++) {
                        // Step i scales the look vector by i; for example, a vector of (0, 0, 1)
                        // puts step 3 three units along z, and ey also adds func_70047_e.
                        Vec3d look = player.func_70040_Z();
                        double ex = look.field_72450_a * i + player.field_70165_t;
                        double ey = look.field_72448_b * i + player.field_70163_u + player.func_70047_e();
                        double ez = look.field_72449_c * i + player.field_70161_v;
                        // A box with sides of 1.0 centred on the step point, so unit-length steps
                        // give touching boxes.
                        AxisAlignedBB aabb = new AxisAlignedBB(ex - 0.5, ey - 0.5, ez - 0.5, ex + 0.5, ey + 0.5, ez + 0.5);
                        // The result is copied into a new list before the loop, so damaging an
                        // entity cannot change the collection being iterated.
                        List<EntityLivingBase> ents = new ArrayList<>(player.field_70170_p.func_72872_a(EntityLivingBase.class, aabb));
                        for (EntityLivingBase e : ents) {
                            // This skips the player, entities with field_70128_L set and entities
                            // whose field_70737_aN is above zero.
                            if (e != player && !e.field_70128_L && e.field_70737_aN <= 0) {
                                e.func_70097_a(DamageSource.func_76365_a(player), 6.0F);
                                // The particle packet carries both endpoints and goes to clients
                                // within 64 blocks in the player's dimension.
                                RenaissanceCore.packetInstance.sendToAllAround(new PacketZapParticle(player.field_70165_t, player.field_70163_u, player.field_70161_v, e.field_70165_t, e.field_70163_u, e.field_70161_v),
                                        new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0));

                                // nextFloat() * 2.0F gives a random pitch in the range 0 inclusive
                                // to 2 exclusive.
                                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundsTC.jacobs, SoundCategory.PLAYERS, 1.0F, player.field_70170_p.field_73012_v.nextFloat() * 2.0F);
                                player.field_70170_p.func_184148_a(null, e.field_70165_t, e.field_70163_u, e.field_70161_v, SoundsTC.jacobs, SoundCategory.PLAYERS, 1.0F, player.field_70170_p.field_73012_v.nextFloat() * 2.0F);
                                // Returning here leaves both loops, so at most one entity is hit
                                // per message.
                                return;
                            }
                        }
                    }
                }
            });
            return null;
        }


    }
}
