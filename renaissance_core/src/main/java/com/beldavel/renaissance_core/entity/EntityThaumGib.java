/*
 * Defines a small hostile mob that appears above a parent living entity, is thrown sideways with a
 * random horizontal velocity, and then hunts players, thaumaturges and cultists. A synced byte
 * records which gib variant it is. The constructor that takes a parent sets this byte and uses it
 * to choose the spawn height, and the byte is saved to and restored from NBT. Some hits can make
 * the gib hop toward its attacker, and on death it drops Thaumcraft chunks.
 */
package com.beldavel.renaissance_core.entity;

import com.beldavel.renaissance_core.sounds.RCSounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import thaumcraft.api.items.ItemsTC;
import thaumcraft.codechicken.lib.vec.Vector3;
import thaumcraft.common.entities.monster.cult.EntityCultist;

public class EntityThaumGib extends EntityMob {
    /**
     * Variant index shared between server and client through the data manager. It is registered as
     * 0 in entityInit, so a gib stays type 0 until setType is called.
     */
    private static final DataParameter<Byte> TYPE = EntityDataManager.func_187226_a(EntityThaumGib.class, DataSerializers.field_187191_a);

    public EntityThaumGib(World world) {
        super(world);
        func_70105_a(0.6F, 0.5F);
        // Lower numbers take priority, so swimming outranks leaping, melee, wandering and idle
        // looking.
        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.63F));
        field_70714_bg.func_75776_a(3, new AIAttackOnCollide(this, EntityLivingBase.class, 0.6D, false));
        field_70714_bg.func_75776_a(7, new EntityAIWander(this, 0.6D));
        field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        // Players are targeted only when visible (the true flag). Thaumaturges and cultists are
        // picked without a sight check, at lower priorities.
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityThaumaturge.class, false));
        field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityCultist.class, false));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Follow range is 32 blocks, movement speed 0.85, maximum health 20 and attack damage 5.
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.85D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(TYPE, (byte)0);
    }

    public EntityThaumGib(World world, EntityLivingBase parent, int gibType) {
        this(world);
        // this(world) has already run the base entity setup that registers TYPE, so the value can
        // be set here.
        setType(gibType);

        // spawn the gib up top the EntityLivingBase
        float offset = 0.0F;
        // Type 0 starts 1.5 blocks above the bottom of the parent's bounding box and types 1 to 3
        // start 1.0 above it. Any other type keeps offset 0 and starts at that bottom.
        switch (gibType) {
            case 0: offset = 1.5F; break;
            case 1:
            case 2:
            case 3: offset = 1.0F; break;
        }

        // The gib takes the parent's x, z, yaw and pitch, so it faces the same way as the parent.
        func_70012_b(parent.field_70165_t, parent.func_174813_aQ().field_72338_b + offset, parent.field_70161_v, parent.field_70177_z, parent.field_70125_A);

        //Apply random movement in the X and Z axes
        setEntityMotionFromVector(this, new Vector3(this.field_70165_t + (-0.5D + world.field_73012_v.nextGaussian()) * 2.0D, this.field_70163_u, this.field_70161_v + (-0.5D + world.field_73012_v.nextGaussian()) * 2.0D), 0.5F);
    }

    /**
     * Sets motion toward targetPosVector from the entity's centre and caps the direction at length
     * 1 before scaling by modifier. For example, an offset of (3, 0, 4) has magnitude 5,
     * normalises to (0.6, 0, 0.8), and with modifier 0.5 gives motion (0.3, 0, 0.4). An offset
     * shorter than 1 is not normalised, so a nearer target gives slower motion.
     */
    public static void setEntityMotionFromVector(Entity entity, Vector3 targetPosVector, float modifier)
    {
        Vector3 entityVector = Vector3.fromEntityCenter(entity);
        Vector3 finalVector = targetPosVector.copy().subtract(entityVector);
        if (finalVector.mag() > 1.0D)
        {
            finalVector.normalize();
        }

        entity.field_70159_w = finalVector.x * modifier;
        entity.field_70181_x = finalVector.y * modifier;
        entity.field_70179_y = finalVector.z * modifier;
    }

    public byte getType() {
        return field_70180_af.func_187225_a(TYPE);
    }

    /**
     * The int is narrowed to a byte, so values outside -128 to 127 wrap.
     */
    public void setType(int type) {
        field_70180_af.func_187227_b(TYPE, (byte)type);
    }

    /**
     * Returning false keeps the gib from picking up items.
     */
    public boolean func_98052_bS() {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float damage) {
        // The hop needs all of these: damage strictly between 2 and 6, a one-in-ten roll, the gib
        // on the ground, and an entity behind the damage. The gib then moves toward that entity
        // before normal damage handling runs.
        if (damage > 2.0F && damage < 6.0F && this.field_70146_Z.nextInt(10) == 0 && this.field_70122_E && source.func_76346_g() != null) {
            double dx = source.func_76346_g().field_70165_t - this.field_70165_t;
            double dz = source.func_76346_g().field_70161_v - this.field_70161_v;
            float distance = MathHelper.func_76133_a(dx * dx + dz * dz);
            // Horizontal push is the unit direction times 0.4 plus a fifth of the current motion;
            // an attacker at dx=3, dz=4 gives distance 5 and a fresh push of 0.24 on x. If the attacker
            // stands on the same x and z, distance is 0 and the division gives NaN.
            this.field_70159_w = dx / distance * 0.5D * 0.8F + this.field_70159_w * 0.2F;
            this.field_70179_y = dz / distance * 0.5D * 0.8F + this.field_70179_y * 0.2F;
            // A fixed upward velocity of 0.4 turns the push into a hop.
            this.field_70181_x = 0.4F;
        }
        return super.func_70097_a(source, damage);
    }

    protected SoundEvent func_184639_G() {
        return RCSounds.gargle_one;
    }

    protected float func_70599_aP() {
        return 0.6F;
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {
        // Every roll value leads to a chunks stack of extra + looting. Because extra is 0 or 1, a
        // kill without looting gives a count of 0 or 1.
        int roll = field_70146_Z.nextInt(10);
        int extra = field_70146_Z.nextInt(2);
        if (roll <= 3) {
            func_70099_a(new ItemStack(ItemsTC.chunks, extra + looting), 1.5F);
        } else if (roll <= 6){
            func_70099_a(new ItemStack(ItemsTC.chunks, extra + looting), 1.5F);
        } else {
            func_70099_a(new ItemStack(ItemsTC.chunks, extra + looting), 1.5F);
        }
        super.func_70628_a(recentlyHit, looting);
    }

    public int func_70627_aG() {
        // Ticks between ambient gargle sounds.
        return 65;
    }

    protected SoundEvent func_184615_bR() {
        return RCSounds.gargle_pain;
    }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74774_a("Type", getType());
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // Reads the byte stored under "Type" by writeEntityToNBT. A compound without that key
        // reads back as 0.
        setType(nbt.func_74771_c("Type"));
    }
}
