// Stand-in for Minecraft 1.12.2's EntityLiving: AI task lists run each server tick, attack target, spawn set-up and interaction.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected float[] field_184655_bs = new float[2];
    private final PathNavigate navigator = new PathNavigate();
    private EntityLivingBase attackTarget;

    public EntityLiving(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111265_b);
    }

    @Override
    protected void updateEntityActionState() {
        // Only ticks target tasks, then the others; Minecraft also updates navigation, senses,
        // despawning and the move, look and jump helpers.
        if (!field_70170_p.field_72995_K && !func_175446_cd()) {
            field_70715_bh.onUpdateTasks();
            field_70714_bg.onUpdateTasks();
        }
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        attackTarget = target;
    }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingData) {
        return livingData;
    }

    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    public boolean func_98052_bS() {
        return false;
    }

    public boolean func_175446_cd() {
        return false;
    }

    /**
     * Snaps to the target at once; the turn limits, which Minecraft applies each call, are
     * ignored.
     */
    public void func_70625_a(Entity entity, float maxYawIncrease, float maxPitchIncrease) {
        double dx = entity.field_70165_t - field_70165_t, dz = entity.field_70161_v - field_70161_v;
        double dy = entity.field_70163_u + entity.func_70047_e() - (field_70163_u + func_70047_e());
        field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        field_70125_A = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
    }

    public PathNavigate func_70661_as() {
        return navigator;
    }

    @Override
    public boolean processInitialInteract(EntityPlayer player, EnumHand hand) {
        return func_184645_a(player, hand);
    }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    public boolean func_184652_a(EntityPlayer player) {
        return true;
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    public int func_70627_aG() {
        return 80;
    }
}
