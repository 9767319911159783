/*
 * Draws a biped-model entity with one fixed texture. The constructor stores that texture, and the
 * texture lookup returns it for every entity.
 */
package com.beldavel.renaissance_core.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class ThaumaturgeRenderer extends RenderBiped {

    private final ResourceLocation texture;

    public ThaumaturgeRenderer(ModelBiped model, ResourceLocation texture, float shadowSize) {
        super(Minecraft.func_71410_x().func_175598_ae(), model, shadowSize);
        this.texture = texture;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float pitch) {
        // The cast requires an EntityLiving, so any other entity passed here throws
        // ClassCastException before anything is drawn.
        super.func_76986_a((EntityLiving) entity, x, y, z, yaw, pitch);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityLiving entity) {
        return texture;
    }
}
