/*
 * Defines a melee monster that targets players, EntityThaumaturge and EntityCultist, and scales
 * its func_70105_a dimensions by func_110143_aJ. Every 40 ticks, when field_72995_K is false, it
 * puts PotionVisExhaust on its current target and removes one effect from it. Incoming damage goes
 * through func_70097_a. That method refuses or cuts sources that fail func_76347_k. For any call
 * that gets past that check while the entity stands in a TileCrucible, it replaces the crucible
 * with a quicksilver crucible holding 20 EXCHANGE, grants nearby players QUICKSILVERCRUCIBLE and
 * calls func_70106_y on itself.
 */
package com.beldavel.renaissance_core.entity;

import com.beldavel.renaissance_core.ConfigsRC;
import com.beldavel.renaissance_core.blocks.RCBlocks;
import com.beldavel.renaissance_core.blocks.TileQuicksilverCrucible;
import com.beldavel.renaissance_core.sounds.RCSounds;

import java.util.Collection;
import java.util.List;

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
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.capabilities.ThaumcraftCapabilities;
import thaumcraft.api.items.ItemsTC;
import thaumcraft.api.potions.PotionVisExhaust;
import thaumcraft.common.entities.monster.cult.EntityCultist;
import thaumcraft.common.lib.SoundsTC;
import thaumcraft.common.tiles.crafting.TileCrucible;

public class EntityQuicksilverElemental extends EntityMob {

	public EntityQuicksilverElemental(World world) {
		super(world);
		// The first argument orders the tasks. The melee attack at 2 outranks the restriction move
		// at 5, wandering at 7 and the two look tasks at 8 and 9, and every movement task uses
		// speed factor 0.6.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 0.6, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.6));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 0.6));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		// Retaliation against whoever hurt it comes first, then the nearest player,
		// EntityThaumaturge and EntityCultist. Only the player finder passes true as its third
		// argument.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityThaumaturge.class, false));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityCultist.class, false));
    }

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// The 30 on field_111267_a is the same divisor func_70636_d uses for the dimensions. The 5
		// on field_111264_e is what func_70652_k deals to living targets.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
	}

	@Override
	protected void func_70088_a() {
        super.func_70088_a();
    }

	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
    }

	@Override
	public boolean func_175446_cd() {
		return false;
	}
		 
	@Override
	public EntityLivingBase func_70638_az() {
		return super.func_70638_az();
	}

	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty,  @Nullable IEntityLivingData livingdata) {
		return super.func_180482_a(difficulty, livingdata);
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int looting) {
      // nextInt(8) gives 0 to 7, so the stack holds 4 to 11 nuggets before looting. With looting 2
      // it holds 6 to 13, all with metadata 5, dropped before the parent's drops.
      int count = this.field_70146_Z.nextInt(8) + 4;
      count = count + looting;
      this.func_70099_a(new ItemStack(ItemsTC.nuggets, count, 5), 1.5F);
      super.func_70628_a(recentlyHit, looting);
    }

	@Override
	public boolean func_98052_bS() {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// When func_76347_k is false, the call either returns false before the crucible check
		// (with ConfigsRC.quicksilverImmortality set) or has its damage cut to a flat 0.1. Sources
		// that pass keep their full amount.
		if (!source.func_76347_k()) {
            if (ConfigsRC.quicksilverImmortality){
                return false;
            }
            damage = 0.1f;
        }
        // Standing in a crucible turns it into a quicksilver crucible and consumes the elemental
        BlockPos pos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v));
        TileEntity tile = this.field_70170_p.func_175625_s(pos);
        if (tile instanceof TileCrucible) {
            // The old crucible is handled by two calls on pos first. Only then are the quicksilver
            // crucible's block state and a fresh TileQuicksilverCrucible installed at the same
            // position.
            this.field_70170_p.func_175698_g(pos);
            this.field_70170_p.func_175713_t(pos);
            TileQuicksilverCrucible crucible = new TileQuicksilverCrucible();
            this.field_70170_p.func_175656_a(pos, RCBlocks.quicksilver_crucible.func_176223_P());
            this.field_70170_p.func_175690_a(pos, crucible);
            // The tile is read back from the world rather than taken from the local instance. It
            // then receives 20 Aspect.EXCHANGE, followed by func_70296_d and func_184138_a with
            // flag 3.
            TileQuicksilverCrucible placed = (TileQuicksilverCrucible) this.field_70170_p.func_175625_s(pos);
            placed.aspects.add(Aspect.EXCHANGE, 20);
            placed.func_70296_d();
            this.field_70170_p.func_184138_a(pos, field_70170_p.func_180495_p(pos), field_70170_p.func_180495_p(pos), 3);
            List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.func_174813_aQ().func_72321_a(16.0D, 16.0D, 16.0D).func_72321_a(-16.0D, -16.0D, -16.0D));
            if (!players.isEmpty()) {
                for (EntityPlayer player : players) {
                    // A player inside the box who lacks QUICKSILVERCRUCIBLE gets it completed plus
                    // a heartbeat at their position. Players who already know it get neither, so
                    // repeat conversions make no sound for them.
                    if (!ThaumcraftCapabilities.knowsResearch(player, "QUICKSILVERCRUCIBLE")) {
                        ThaumcraftApi.internalMethods.completeResearch(player, "QUICKSILVERCRUCIBLE");
                        player.field_70170_p.func_184133_a(null, player.func_180425_c(), SoundsTC.heartbeat, SoundCategory.PLAYERS, 1F, 1F);
                    }
                }
            }
            // The parent func_70097_a below still receives the possibly reduced damage after
            // func_70106_y is called.
            this.func_70106_y();
        }
        return super.func_70097_a(source, damage);
    }
			
	@Override
	public boolean func_70652_k(Entity entity) {
		// Living targets take the field_111264_e value (5 here) as DamageSource.field_82728_o
		// damage, skipping the parent attack code. Anything else goes through the parent, and both
		// branches call func_184609_a for the main hand first.
		if(entity instanceof EntityLivingBase) {
			this.func_184609_a(EnumHand.MAIN_HAND);
			float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
			return entity.func_70097_a(DamageSource.field_82728_o, damage);
		} else {
			this.func_184609_a(EnumHand.MAIN_HAND);
			return super.func_70652_k(entity);
		}
	}
		
	@Override
	public void func_70636_d() {
		super.func_70636_d();
        // Both values scale with func_110143_aJ() / 30 after every parent update: at 30 the pair
        // is 0.6 by 1.8, and at 15 it is 0.3 by 0.9.
        this.func_70105_a(0.6F * (this.func_110143_aJ() / 30), 1.8F * (this.func_110143_aJ() / 30));
	}

	protected SoundEvent func_184639_G() {
        return RCSounds.melted;
    }

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187635_cQ;
    }

	protected SoundEvent func_184615_bR() {
        return RCSounds.melted;
    }
	
    protected float func_70599_aP() {
        return 2.0F;
    }

    public int func_70627_aG() {
        return 65;
    }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 40 == 0 && this.func_70638_az() != null) {
            EntityLivingBase target = this.func_70638_az();
            // PotionVisExhaust runs for 1000 ticks at amplifier 20. Its curative item list is
            // emptied, so no item remains listed as a cure.
            PotionEffect effect = new PotionEffect(PotionVisExhaust.instance, 1000, 20);
            effect.getCurativeItems().clear();
            target.func_70690_d(effect);
		    Collection<PotionEffect> potions = target.func_70651_bq();
		    if (!potions.isEmpty()){
                // Strip the first beneficial effect from the target
                for (PotionEffect potion : potions) {
                    // Only the first effect whose func_76398_f() is false is removed, and which
                    // effect comes first depends on the collection's order. The break ends the
                    // loop right after that removal, so iteration never continues over the
                    // collection just changed.
                    boolean badEffect = potion.func_188419_a().func_76398_f();
                    if (!badEffect) {
                        target.func_184589_d(potion.func_188419_a());
                        break;
                    }
                }
            }
        }
    }
		
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
	}
}
