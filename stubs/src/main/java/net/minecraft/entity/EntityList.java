// Stand-in for Minecraft 1.12.2's EntityList: the registered entity names, and the making of an entity from its name.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
    private static final Map<ResourceLocation, Class<? extends Entity>> REGISTRY = new LinkedHashMap<>();

    public static void register(ResourceLocation name, Class<? extends Entity> clazz) {
        REGISTRY.put(name, clazz);
    }

    public static Set<ResourceLocation> getEntityNameList() {
        return REGISTRY.keySet();
    }

    /** Null for a name that nothing registered. */
    public static Entity createEntityByIDFromName(ResourceLocation name, World world) {
        Class<? extends Entity> clazz = REGISTRY.get(name);
        if (clazz == null) return null;
        try {
            return clazz.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            // Throws here; Minecraft logs the failure and returns null.
            throw new IllegalStateException("Cannot make " + name, e);
        }
    }
}
