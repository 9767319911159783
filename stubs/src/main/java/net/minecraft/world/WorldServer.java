// Stand-in for Minecraft 1.12.2's WorldServer: a server world whose scheduled tasks run at the start of its next tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

public class WorldServer extends World {
    private final List<Runnable> scheduledTasks = new ArrayList<>();

    public WorldServer() {
        super(false);
    }

    public void func_152344_a(Runnable task) {
        // Minecraft runs the task at once when called on the server thread; here it always waits
        // for the next tick.
        scheduledTasks.add(task);
    }

    @Override
    public void tick() {
        List<Runnable> tasks = new ArrayList<>(scheduledTasks);
        scheduledTasks.clear();
        tasks.forEach(Runnable::run);
        super.tick();
    }
}
