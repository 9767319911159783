// Stand-in for Minecraft 1.12.2's World: its entities, blocks (air unless set) and tiles; a tick updates every live entity.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final WorldProvider field_73011_w = new WorldProvider();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    /** Host: the particles spawned in a client world. */
    public final List<Particle> particles = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    /**
     * Always adds the entity and returns true; Minecraft can refuse one in an unloaded chunk or
     * whose join event is cancelled.
     */
    public boolean func_72838_d(Entity entity) {
        return loadedEntityList.add(entity);
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : loadedEntityList)
            if (!entity.field_70128_L && clazz.isInstance(entity) && entity.func_174813_aQ().intersects(box)) found.add(clazz.cast(entity));
        return found;
    }

    public EntityPlayer func_152378_a(UUID uuid) {
        for (Entity entity : loadedEntityList)
            if (entity instanceof EntityPlayer && uuid.equals(entity.func_110124_au())) return (EntityPlayer) entity;
        return null;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance();
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** Places the block and, for a block that holds one, a new tile. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        tileEntities.remove(pos);
        Block block = state.func_177230_c();
        if (block.hasTileEntity(state)) tileEntities.put(pos, block.createTileEntity(this, state));
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /**
     * Stores the tile as given; Minecraft also gives the tile its world and position.
     */
    public void func_175690_a(BlockPos pos, TileEntity tile) {
        tileEntities.put(pos, tile);
    }

    public void func_175713_t(BlockPos pos) {
        tileEntities.remove(pos);
    }

    /** No clients to tell here. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    /**
     * The defaultValue argument is ignored; Minecraft returns it when the chunk at that position
     * is not loaded.
     */
    public boolean func_175677_d(BlockPos pos, boolean defaultValue) {
        return func_180495_p(pos).isNormalCube();
    }

    /** No spawn protection here. */
    public boolean canMineBlockBody(EntityPlayer player, BlockPos pos) {
        return true;
    }

    /** Sounds are heard by nobody here. */
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        if (field_72995_K) particles.add(new Particle(type, x, y, z));
    }

    /** Host: updates every live entity (a rider through its mount), then drops the dead. */
    public void tick() {
        for (Entity entity : new ArrayList<>(loadedEntityList)) {
            if (entity.field_70128_L) continue;
            if (entity.func_184218_aH()) entity.func_70098_U();
            else entity.func_70071_h_();
        }
        loadedEntityList.removeIf(entity -> entity.field_70128_L);
    }

    /** Host: one particle, as its type and place. */
    public static class Particle {
        public final EnumParticleTypes type;
        public final double x, y, z;

        Particle(EnumParticleTypes type, double x, double y, double z) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
