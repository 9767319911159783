// Stand-in for Thaumcraft 6's ThaumcraftCapabilities: each player's warp and known research.
package thaumcraft.api.capabilities;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

public class ThaumcraftCapabilities {
    /**
     * Held in static weak maps, not as capabilities attached to the player as in Thaumcraft.
     */
    private static final Map<EntityPlayer, IPlayerWarp> WARP = new WeakHashMap<>();
    private static final Map<EntityPlayer, Set<String>> KNOWLEDGE = new WeakHashMap<>();

    public static IPlayerWarp getWarp(EntityPlayer player) {
        return WARP.computeIfAbsent(player, p -> new IPlayerWarp());
    }

    /** Host: the research keys the player knows. */
    public static Set<String> getKnowledge(EntityPlayer player) {
        return KNOWLEDGE.computeIfAbsent(player, p -> new HashSet<>());
    }

    public static boolean knowsResearch(EntityPlayer player, String... research) {
        return getKnowledge(player).containsAll(Arrays.asList(research));
    }
}
