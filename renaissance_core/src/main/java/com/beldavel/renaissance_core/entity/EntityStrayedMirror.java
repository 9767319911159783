/*
 * Defines a melee monster that reflects damage. In func_70097_a, the full incoming amount is dealt
 * back to a living func_76364_f entity as a new magic-marked EntityDamageSource, and the mirror
 * still takes the hit itself. Every 40 ticks, when field_72995_K is false and a target exists, it
 * hands each of its own potion effects to that target. It targets players, EntityThaumaturge and
 * EntityCultist.
 */
package com.beldavel.renaissance_core.entity;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import thaumcraft.api.items.ItemsTC;
import thaumcraft.common.entities.monster.cult.EntityCultist;
import thaumcraft.common.lib.SoundsTC;

public class EntityStrayedMirror extends EntityMob
{

    public EntityStrayedMirror(World world) {
        super(world);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // This is the same task and target layout as EntityQuicksilverElemental, plus
        // EntityAISwimming at priority 0.
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 0.6, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.6));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 0.6));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityThaumaturge.class, false));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityCultist.class, false));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.5D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }

    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    public boolean func_175446_cd() {
        return false;
    }

    public EntityLivingBase func_70638_az() {
        return super.func_70638_az();
    }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        return super.func_180482_a(difficulty, livingdata);
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {
        // Exactly one mirroredGlass drops per call, whatever recentlyHit or looting are, before
        // the parent's drops.
        this.func_70099_a(new ItemStack(ItemsTC.mirroredGlass, 1), 1.5F);
        super.func_70628_a(recentlyHit, looting);
    }

    public boolean func_98052_bS() {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Reflect non-magic, non-explosion damage back onto a living attacker as magic damage
        if (!source.func_82725_o() && source.func_76364_f() instanceof EntityLivingBase) {
            // The reflected amount is the raw value passed in, dealt before this entity's own
            // handling in the parent call. It is applied even if that parent call then returns
            // false.
            EntityLivingBase attacker = (EntityLivingBase) source.func_76364_f();
            // Sources for which func_94541_c is true are not reflected.
            if (!source.func_94541_c()) {
                attacker.func_70097_a(new EntityDamageSource("magic", this).func_82726_p(), amount);
            }
        }
        // The parent always receives the unchanged amount, so reflecting never lowers the mirror's
        // own damage.
        return super.func_70097_a(source, amount);
    }

    public boolean func_70652_k(Entity target) {
        // Calls func_184609_a for the main hand before the parent attack; the damage dealt is the
        // parent's.
        this.func_184609_a(EnumHand.MAIN_HAND);
        return super.func_70652_k(target);
    }

    protected SoundEvent func_184639_G() {
        return SoundsTC.crystal;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundsTC.jar;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187561_bM;
    }

    protected float func_70599_aP() {
        return 2.0F;
    }

    public int func_70627_aG() {
        return 65;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 40 == 0 && this.func_70638_az() != null) {
            EntityLivingBase target = this.func_70638_az();
            // Pass every own potion effect over to the target
            Collection<PotionEffect> potions = new ArrayList<>(func_70651_bq());
            if (!potions.isEmpty()) {
                for (PotionEffect potion : potions) {
                    target.func_70690_d(potion);
                    func_184589_d(potion.func_188419_a());
                }
            }
        }
    }
}
