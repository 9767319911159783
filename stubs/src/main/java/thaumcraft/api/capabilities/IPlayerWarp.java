// Stand-in for Thaumcraft 6's IPlayerWarp: a player's warp counters by type, never below 0.
package thaumcraft.api.capabilities;

public class IPlayerWarp {
    private final int[] warp = new int[EnumWarpType.values().length];

    public int get(EnumWarpType type) {
        return warp[type.ordinal()];
    }

    public void add(EnumWarpType type, int amount) {
        warp[type.ordinal()] = Math.max(0, warp[type.ordinal()] + amount);
    }

    public enum EnumWarpType {
        PERMANENT, NORMAL, TEMPORARY
    }
}
