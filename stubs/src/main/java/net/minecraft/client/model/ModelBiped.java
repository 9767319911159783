// Stand-in for Minecraft 1.12.2's ModelBiped: the two-legged model, which is not drawn here.
package net.minecraft.client.model;

public class ModelBiped {
}
