/*
 * Defines a cultist mob that fights both at range and in melee, and wears crimson armour with a
 * copy of a shared gauntlet in its main hand. The constructor registers movement and attack tasks
 * by priority, together with targeting that answers attackers first, then players, then
 * thaumaturges. Each ranged attack either throws shackles at a player or fires a golem orb along
 * its look vector, each with equal chance. The save, load, drop and data-registration overrides
 * only call through to the cultist base class.
 */
package com.beldavel.renaissance_core.entity;

import com.beldavel.renaissance_core.sounds.RCSounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import thaumcraft.api.items.ItemsTC;
import thaumcraft.common.entities.ai.combat.AILongRangeAttack;
import thaumcraft.common.entities.monster.cult.EntityCultist;
import thaumcraft.common.entities.projectile.EntityGolemOrb;

import thecodex6824.thaumicaugmentation.api.TAItems;

public class EntityCrimsonPaladin extends EntityCultist implements IRangedAttackMob {

    /**
     * Built once for the class from TAItems.GAUNTLET with count 1 and metadata 0.
     */
    public static ItemStack gauntlet = new ItemStack(TAItems.GAUNTLET, 1, 0);

    public EntityCrimsonPaladin(World world) {
        super(world);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Lower numbers win, so the ranged attack at 2 is tried before melee at 3, and wandering
        // and looking come last.
        this.field_70714_bg.func_75776_a(2, new AILongRangeAttack(this, 8.0D, 1.0D, 20, 40, 24.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.6D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        // Retaliation against whatever hurt it comes before seeking players or thaumaturges.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityThaumaturge.class, false));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Sets base values of 32, 0.28, 60 and 8; the last attribute is the one func_70652_k reads
        // as melee damage.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    /**
     * Public entry point that gives callers the same gear set as natural spawning.
     */
    public void addArmor(DifficultyInstance dif) {
        this.func_180481_a(dif);
    }

    public boolean func_175446_cd()
    {
        return false;
    }

    protected void func_180481_a(DifficultyInstance difficulty)
    {
        this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemsTC.crimsonRobeHelm));
        this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemsTC.crimsonPlateChest));
        this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemsTC.crimsonRobeLegs));
        this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemsTC.crimsonBoots));
        // Copies the shared gauntlet stack rather than equipping it directly.
        this.func_184611_a(EnumHand.MAIN_HAND, gauntlet.func_77946_l());
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance dif, IEntityLivingData livingdata) {
        // Gear is applied before the base class handles the rest of spawn setup.
        this.func_180481_a(dif);
        return super.func_180482_a(dif, livingdata);
    }

    public boolean func_98052_bS() {
        return false;
    }

    @Override
    public boolean func_70652_k(Entity target) {
        // Melee damage comes straight from the attribute set to 8 above; the swing is shown and
        // then the hit applied.
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        this.func_184609_a(EnumHand.MAIN_HAND);
        return target.func_70097_a(DamageSource.func_76358_a(this), damage);
    }

    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        if(!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_184133_a(null, func_180425_c(), RCSounds.spell, SoundCategory.HOSTILE, 1.0F, 1.0F);
            // nextInt(2) yields 0 or 1 with equal chance. On 0, a non-player target gets nothing
            // beyond the spell sound for this attack.
            int rand = field_70170_p.field_73012_v.nextInt(2);
            if(rand==0){
                if(target instanceof EntityPlayer) {

                    EntityEtherealShackles shackles = new EntityEtherealShackles(target.field_70170_p, this);
                    // Leads the target by adding its current x and z motion, but not its y motion.
                    double dx = target.field_70165_t + target.field_70159_w - this.field_70165_t;
                    double dy = target.field_70163_u - this.field_70163_u;
                    double dz = target.field_70161_v + target.field_70179_y - this.field_70161_v;
                    shackles.func_70186_c(dx, dy, dz, 2, 2);
                    field_70170_p.func_72838_d(shackles);
                    shackles.func_184185_a(RCSounds.shackles_throw, 0.5F, 1.0F);
                    func_184609_a(EnumHand.MAIN_HAND);
                }
            } else {
                // Turns to face the target first so the look vector read next points at it.
                this.func_70625_a(target, 100.0F, 100.0F);
                EntityGolemOrb orb = new EntityGolemOrb(this.field_70170_p, this, target, true);
                Vec3d look = this.func_70676_i(1.0F);
                // Starts the orb one look-vector step ahead of where it was created.
                orb.func_70107_b(orb.field_70165_t + look.field_72450_a, orb.field_70163_u + look.field_72448_b, orb.field_70161_v + look.field_72449_c);
                // Fires the orb along the look vector with arguments 0.66 and 3.0.
                orb.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, 0.66F, 3.0F);
                this.field_70170_p.func_72838_d(orb);
                this.func_184609_a(EnumHand.MAIN_HAND);
            }
        }
    }

    /**
     * Left empty, so the swingingArms value is ignored.
     */
    public void func_184724_a(boolean swingingArms) {}

    protected SoundEvent func_184639_G()
    {
        return RCSounds.chant;
    }

    protected SoundEvent func_184615_bR()
    {
        return RCSounds.growl;
    }

    protected float func_70599_aP() {return 0.5F;}

    public int func_70627_aG() {return 450; }

    @Override
    protected void func_70628_a(boolean recentlyHit, int looting) {
        // Passes through, so drops are exactly those of the cultist base class.
        super.func_70628_a(recentlyHit, looting);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // No fields of its own are saved; the gauntlet and armour persist only through the base
        // class's data.
        super.func_70014_b(compound);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
    }

}
