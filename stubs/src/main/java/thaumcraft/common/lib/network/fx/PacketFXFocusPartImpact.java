// Stand-in for Thaumcraft 6's PacketFXFocusPartImpact: a place and the names of the effects to show there.
package thaumcraft.common.lib.network.fx;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketFXFocusPartImpact implements IMessage {
    private double x, y, z;
    private String[] parts;

    public PacketFXFocusPartImpact() {
    }

    public PacketFXFocusPartImpact(double x, double y, double z, String[] parts) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.parts = parts;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeDouble(x).writeDouble(y).writeDouble(z).writeInt(parts.length);
        for (String part : parts) {
            byte[] bytes = part.getBytes(StandardCharsets.UTF_8);
            buf.writeInt(bytes.length).writeBytes(bytes);
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readDouble();
        y = buf.readDouble();
        z = buf.readDouble();
        parts = new String[buf.readInt()];
        for (int i = 0; i < parts.length; i++)
            parts[i] = buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
    }
}
