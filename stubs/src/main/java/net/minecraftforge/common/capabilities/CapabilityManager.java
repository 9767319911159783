// Stand-in for Forge 1.12.2's CapabilityManager: registration makes the capability and fills the @CapabilityInject fields of the classes it is handed.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>();
        try {
            // Calls the factory once here. Forge fills every matching @CapabilityInject field
            // found by its mod scan.
            for (Class<?> owner : new Class<?>[] {type, storage.getClass(), factory.call().getClass()}) {
                for (Field field : owner.getDeclaredFields()) {
                    CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                    if (inject != null && inject.value() == type) {
                        field.setAccessible(true);
                        field.set(null, capability);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot register capability " + type.getName(), e);
        }
    }
}
