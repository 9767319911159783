// Stand-in for Thaumcraft 6's ThaumcraftApi: the internal methods that change a player's warp and research.
package thaumcraft.api;

import net.minecraft.entity.player.EntityPlayer;

import thaumcraft.api.capabilities.IPlayerWarp;
import thaumcraft.api.capabilities.ThaumcraftCapabilities;

public class ThaumcraftApi {
    public static final InternalMethodHandler internalMethods = new InternalMethodHandler();

    public static class InternalMethodHandler {
        public void addWarpToPlayer(EntityPlayer player, int amount, IPlayerWarp.EnumWarpType type) {
            ThaumcraftCapabilities.getWarp(player).add(type, amount);
        }

        /** False when the player knew it already. */
        public boolean completeResearch(EntityPlayer player, String researchKey) {
            return ThaumcraftCapabilities.getKnowledge(player).add(researchKey);
        }
    }
}
