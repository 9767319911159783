// Stand-in for FML 1.12.2's RenderingRegistry: keeps the renderer factories, so the host can make the renderer of an entity class.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, IRenderFactory<?>> FACTORIES = new HashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
        FACTORIES.put(entityClass, renderFactory);
    }

    /** Host: a new renderer for the class, or null when none is registered. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> Render<T> createRenderer(Class<T> entityClass) {
        IRenderFactory<?> factory = FACTORIES.get(entityClass);
        return factory == null ? null : (Render<T>) factory.createRenderFor(Minecraft.func_71410_x().func_175598_ae());
    }
}
