// Stand-in for Minecraft 1.12.2's EntityDataManager: an entity's registered values by key.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> entries = new HashMap<>();

    public EntityDataManager(Entity entity) {
    }

    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        return new DataParameter<>();
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.containsKey(key)) throw new IllegalArgumentException("Duplicate data parameter");
        entries.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!entries.containsKey(key)) throw new IllegalArgumentException("Unregistered data parameter");
        return (T) entries.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        // Marks nothing for sync and tells the entity nothing; Minecraft calls its data-change
        // callback.
        func_187225_a(key);
        entries.put(key, value);
    }
}
