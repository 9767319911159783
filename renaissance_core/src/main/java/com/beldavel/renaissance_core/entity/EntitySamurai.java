/*
 * Defines a melee monster whose synced TYPE byte (0, 1 or 2) sets three things: the divisor on
 * incoming damage, the bonus added to its attacks and which nugget metadata it drops. ANGER is a
 * synced counter that func_70071_h_ lowers by one per call until it reaches 0. Both values get
 * defaults in func_70088_a, change only through the setters, and are saved and loaded under "Type"
 * and "Anger". After the type divisor, damage taken runs through func_70655_b, func_70672_c, then
 * absorption and health steps written out in func_70665_d.
 */
package com.beldavel.renaissance_core.entity;

import com.beldavel.renaissance_core.sounds.RCSounds;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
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
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

import thaumcraft.api.items.ItemsTC;
import thaumcraft.common.entities.monster.cult.EntityCultist;

public class EntitySamurai extends EntityMob {

	/**
	 * Both keys belong to EntitySamurai and must get defaults in func_70088_a before getType or
	 * getAnger can read them.
	 */
	private static final DataParameter<Byte> TYPE = EntityDataManager.func_187226_a(EntitySamurai.class, DataSerializers.field_187191_a);
	private static final DataParameter<Integer> ANGER = EntityDataManager.func_187226_a(EntitySamurai.class, DataSerializers.field_187192_b);

	public EntitySamurai(World world) {
        super(world);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new AISamuraiAttack(this, EntityLivingBase.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityThaumaturge.class, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityCultist.class, true));
       	this.func_70105_a(1F, 2.0F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15D);
	}

	@Override
	protected void func_70088_a() {
        super.func_70088_a();
		// The first TYPE roll (0 to 2) comes from the entity's own random. It is replaced by
		// func_180482_a at spawn and by func_70037_a on load.
		this.field_70180_af.func_187214_a(TYPE, (byte)this.field_70146_Z.nextInt(3));
		this.field_70180_af.func_187214_a(ANGER, 0);
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
	}

	@Override
	public int func_70658_aO() {
		return 20;
	}

	@Override
	public boolean func_175446_cd() {
		return false;
	}
		 
	@Override
	public boolean func_98052_bS() {
		return false;
	}

	@Override
	public boolean func_184191_r(Entity entity) {
		return (entity instanceof EntitySamurai);
	}
		
	@Override
	protected void func_70665_d(DamageSource source, float damage) {
		// Nothing happens when func_180431_b is true. ForgeHooks.onLivingHurt lets event handlers
		// change the amount, and a result of zero or less ends processing.
		if (!this.func_180431_b(source)) {
			damage = ForgeHooks.onLivingHurt(this, source, damage);
			if (damage <= 0) return;
			// Higher types take proportionally less damage
			int type = this.getType();
			// The divisor is applied before func_70655_b and func_70672_c. A 30-damage hit becomes
			// 2 for type 0, 1.5 for type 1 and 1.2 for type 2.
			float divider = type == 2 ? 25F : type == 1 ? 20F : 15F;
			damage /= divider;
			damage = this.func_70655_b(source, damage);
			damage = this.func_70672_c(source, damage);
			// Absorption soaks first. With 2 damage and 0.5 from func_110139_bj, damage drops to
			// 1.5 and func_110149_m receives 0.5 - (2 - 1.5) = 0.
			float beforeAbsorption = damage;
			damage = Math.max(damage - this.func_110139_bj(), 0.0F);
			this.func_110149_m(this.func_110139_bj() - (beforeAbsorption - damage));
			if (damage != 0.0F) {
				float health = this.func_110143_aJ();
				this.func_70606_j(health - damage);
				this.func_110142_aN().func_94547_a(source, health, damage);
				this.func_110149_m(this.func_110139_bj() - damage);
			}
		} 
	}

	@Override
	public boolean func_70652_k(Entity target) {
		float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		int knockback = 0;
		int type = this.getType();
		// With the base 15 this gives 22, 25 or 30 for types 0, 1 and 2, before any enchantment
		// bonus added below.
		damage = damage + (type == 2 ? 15F : type == 1 ? 10F : 7F);
		if (target instanceof EntityLivingBase) {
			damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase)target).func_70668_bt());
			knockback += EnchantmentHelper.func_77501_a(this);
		}
		boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
		if (hit) {
			if (knockback > 0) {
				// The push runs along the heading from field_70177_z in radians at 0.5 per
				// knockback level, with 0.1 as the middle component. This entity's field_70159_w
				// and field_70179_y are then multiplied by 0.6.
				target.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * knockback * 0.5F, 0.1D, MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * knockback * 0.5F);
				this.field_70159_w *= 0.6D;
				this.field_70179_y *= 0.6D;
			}
			// A func_90036_a level of n passes n * 4 to func_70015_d. These steps and the two
			// EnchantmentHelper calls run only after a successful hit.
			int fireAspect = EnchantmentHelper.func_90036_a(this);
			if (fireAspect > 0) {
				target.func_70015_d(fireAspect * 4);
			}
			if (target instanceof EntityLivingBase) {
				EnchantmentHelper.func_151384_a((EntityLivingBase) target, this);
			}
			EnchantmentHelper.func_151385_b(this, target);
		}
		return hit;
	}

	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance diff, IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(diff, livingdata);
		// The type is re-rolled from the world's random at spawn, after the parent call.
		this.setType(this.field_70170_p.field_73012_v.nextInt(3));
		return livingdata;
	}
		
	public byte getType() {
		return this.field_70180_af.func_187225_a(EntitySamurai.TYPE);
	}

	public void setType(int type) {
		// The value is narrowed to a byte. Anything other than 0 to 2 takes the type-0 branches in
		// func_70665_d and func_70652_k but matches no case in func_70628_a, so no nuggets drop.
		this.field_70180_af.func_187227_b(EntitySamurai.TYPE, (byte)type);
	}
		
	public int getAnger() {
		return this.field_70180_af.func_187225_a(EntitySamurai.ANGER);
	}
		
	public void setAnger(int anger) {
		this.field_70180_af.func_187227_b(EntitySamurai.ANGER, anger);
	}
		
	protected SoundEvent func_184639_G() {
        return RCSounds.speech;
    }

	protected SoundEvent func_184615_bR() {
		return RCSounds.uagh;
	}
	
    protected float func_70599_aP() {
        return 0.5f;
    }

    public int func_70627_aG() {
        return 450;
    }
		
	@Override
	protected void func_70628_a(boolean recentlyHit, int looting) {
		// A bauble with metadata 0 to 2 drops when nextInt(10) lands on 0, 3, 6 or 9, a 4 in 10
		// chance. roll is then reused as a nugget count of 4 to 13, unaffected by looting.
		int baubleMeta = this.field_70146_Z.nextInt(3);
        int roll = this.field_70146_Z.nextInt(10);
        if (roll % 3 == 0){
            this.func_70099_a(new ItemStack(ItemsTC.baubles, 1, baubleMeta), 1.5F); 
        }
        roll = this.field_70146_Z.nextInt(10) + 4;
		switch(getType()) {
			case 0: this.func_70099_a(new ItemStack(ItemsTC.nuggets, roll, 6), 1.5F); break;
			// Type 2 falls through to type 1's case, so both drop metadata 7 nuggets while type 0
			// drops metadata 6.
			case 2:
			case 1: this.func_70099_a(new ItemStack(ItemsTC.nuggets, roll, 7), 1.5F); break;
		}
		super.func_70628_a(recentlyHit, looting);
	}
		
	@Override
	public void func_70071_h_() {
		// The decrement runs before the parent update and stops at 0.
		if(this.getAnger() > 0) {
			this.setAnger(this.getAnger() - 1);
		}
		super.func_70071_h_();
	}
		
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("Anger", this.getAnger());
		compound.func_74774_a("Type", this.getType());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.setAnger(compound.func_74762_e("Anger"));
		this.setType(compound.func_74771_c("Type"));
	}
}
