// Stand-in for Minecraft 1.12.2's TextureManager: binding opens assets/<domain>/<path> from the class path and fails when it is missing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Host: the texture bound last. */
    public ResourceLocation boundTexture;

    public void bindTexture(ResourceLocation location) {
        String path = "assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
        // Throws on a missing file, unlike Minecraft, which logs it and binds the missing-texture
        // image.
        if (TextureManager.class.getClassLoader().getResource(path) == null) throw new IllegalStateException("Missing texture " + path);
        boundTexture = location;
    }
}
