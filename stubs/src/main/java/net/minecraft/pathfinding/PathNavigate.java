// Stand-in for Minecraft 1.12.2's PathNavigate: there is no path finding here, so no path is ever found.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;

public class PathNavigate {
    public boolean func_75497_a(Entity entity, double speed) {
        return false;
    }

    public void func_75499_g() {
    }
}
