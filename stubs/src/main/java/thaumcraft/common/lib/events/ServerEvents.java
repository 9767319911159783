// Stand-in for Thaumcraft 6's ServerEvents: a queued block break happens at once here.
package thaumcraft.common.lib.events;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerEvents {
    public static void addBreaker(World world, BlockPos pos, IBlockState source, EntityPlayer player, boolean fx, boolean silk, int fortune, float strength, float durabilityCurrent, float durabilityMax, int delay, float chance, Runnable run) {
        world.func_175698_g(pos);
    }
}
