// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: a connected player's server end.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        field_147369_b = player;
    }
}
