// Stand-in for Minecraft 1.12.2's Entity: position, motion, size, box, synced data, riding, NBT and capabilities; no physics.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B;
    public int field_70173_aa;
    public boolean field_70128_L, field_70122_E;
    public Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af;
    public int field_71093_bK;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F, field_70138_W = 0.6F;
    protected UUID entityUniqueID = UUID.randomUUID();
    private AxisAlignedBB boundingBox;
    private final List<Entity> riddenByEntities = new ArrayList<>();
    private Entity ridingEntity;
    private boolean sneaking;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world) {
        field_70170_p = world;
        field_71093_bK = world.field_73011_w.getDimension();
        field_70180_af = new EntityDataManager(this);
        func_70107_b(0, 0, 0);
        func_70088_a();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    /** The entity's own data, which none has here unless it adds some. */
    protected void func_70088_a() {
    }

    protected void func_70037_a(NBTTagCompound compound) {
    }

    protected void func_70014_b(NBTTagCompound compound) {
    }

    /** Host: saves the entity. */
    public NBTTagCompound writeToNBT(NBTTagCompound compound) {
        // Writes only the subclass data; Minecraft first saves position, motion, rotation, UUID
        // and more.
        func_70014_b(compound);
        return compound;
    }

    /** Host: loads the entity. */
    public void readFromNBT(NBTTagCompound compound) {
        // Likewise reads back only the subclass data.
        func_70037_a(compound);
    }

    /**
     * Only keeps the previous position and yaw and counts the tick; Minecraft's also handles fire,
     * water and portals.
     */
    public void func_70071_h_() {
        field_70142_S = field_70169_q = field_70165_t;
        field_70137_T = field_70167_r = field_70163_u;
        field_70136_U = field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        ++field_70173_aa;
    }

    public EntityDataManager func_184212_Q() {
        return field_70180_af;
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double r = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - r, y, z - r, x + r, y + field_70131_O, z + r);
    }

    /**
     * Pitch is not clamped to ±90 degrees as Minecraft does.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70142_S = field_70169_q = x;
        field_70137_T = field_70167_r = y;
        field_70136_U = field_70166_s = z;
        func_70101_b(yaw, pitch);
        func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70012_b(x, y, z, yaw, pitch);
    }

    public void func_70101_b(float yaw, float pitch) {
        field_70177_z = yaw % 360.0F;
        field_70125_A = pitch % 360.0F;
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
    }

    /** Adds the offsets; blocks do not stop an entity here. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
    }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
    }

    public double func_70068_e(Entity entity) {
        return func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public Vec3d func_70040_Z() {
        return func_70676_i(1.0F);
    }

    /**
     * partialTicks is ignored; Minecraft interpolates from the previous rotation when it is not 1.
     */
    public Vec3d func_70676_i(float partialTicks) {
        float f = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI);
        float f1 = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
        float f2 = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F);
        float f3 = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
        return new Vec3d(f1 * f2, f3, f * f2);
    }

    /** A plain entity takes no damage. */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * Always false; Minecraft honours the invulnerable flag.
     */
    public boolean func_180431_b(DamageSource source) {
        return false;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    /** Nothing burns here. */
    public void func_70015_d(int seconds) {
    }

    /**
     * Always false; Minecraft compares scoreboard teams.
     */
    public boolean func_184191_r(Entity entity) {
        return false;
    }

    /** Sounds are heard by nobody here. */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
    }

    /**
     * No pickup delay is set; Minecraft gives the item its default one.
     */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** Host: a player right-clicks this entity. */
    public boolean processInitialInteract(EntityPlayer player, EnumHand hand) {
        return false;
    }

    public List<Entity> func_184188_bt() {
        return new ArrayList<>(riddenByEntities);
    }

    public Entity func_184179_bs() {
        return null;
    }

    /**
     * Always succeeds and keeps any earlier mount; Minecraft checks the mount first and dismounts
     * the rider.
     */
    public boolean func_184220_m(Entity mount) {
        ridingEntity = mount;
        mount.riddenByEntities.add(this);
        return true;
    }

    public boolean func_184218_aH() {
        return ridingEntity != null;
    }

    public boolean func_184207_aI() {
        return !riddenByEntities.isEmpty();
    }

    public void func_70098_U() {
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
        func_70071_h_();
        if (func_184218_aH()) ridingEntity.func_184232_k(this);
    }

    public void func_184232_k(Entity passenger) {
        if (riddenByEntities.contains(passenger))
            passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
    }

    public double func_70042_X() {
        return field_70131_O * 0.75D;
    }

    public double func_70033_W() {
        return 0.0D;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    /** Host: the player holds or lets go of the sneak key. */
    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /**
     * Tests one block at eye height; Minecraft tests eight points around the eyes.
     */
    public boolean func_70094_T() {
        return field_70170_p.func_175677_d(new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v), false);
    }

    /** No lighting here: everything is fully lit. */
    public float func_70013_c() {
        return 1.0F;
    }

    public int func_70070_b() {
        // Fixed full light, 15 sky and 15 block, packed as 15728880; Minecraft reads the world's
        // light.
        return 15 << 20 | 15 << 4;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return getCapability(capability, facing) != null;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities.values()) {
            T value = provider.getCapability(capability, facing);
            if (value != null) return value;
        }
        return null;
    }
}
