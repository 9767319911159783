// Stand-in for FML 1.12.2's IEntityAdditionalSpawnData: extra data sent with an entity's spawn.
package net.minecraftforge.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData {
    void writeSpawnData(ByteBuf buffer);

    void readSpawnData(ByteBuf additionalData);
}
