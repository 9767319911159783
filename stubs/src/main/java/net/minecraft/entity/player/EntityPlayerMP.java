// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(WorldServer world, UUID id) {
        super(world, id);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }
}
