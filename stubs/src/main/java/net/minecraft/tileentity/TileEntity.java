// Stand-in for Minecraft 1.12.2's TileEntity, with the registry of tile classes by name.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TileEntity {
    private static final Map<Class<? extends TileEntity>, ResourceLocation> REGISTRY = new HashMap<>();

    public static void register(ResourceLocation key, Class<? extends TileEntity> clazz) {
        REGISTRY.put(clazz, key);
    }

    public static ResourceLocation getKey(Class<? extends TileEntity> clazz) {
        return REGISTRY.get(clazz);
    }

    /** Nothing is saved here, so nothing is marked. */
    public void func_70296_d() {
    }
}
