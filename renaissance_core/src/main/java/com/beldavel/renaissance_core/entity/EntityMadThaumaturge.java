/*
 * A hostile melee mob that strikes back when hurt and hunts players, thaumaturges and cultists. On
 * first spawn it is given a void hoe or a void shovel. A player wearing the full pontifex robe set
 * who uses crimson research notes on it converts it: the server replaces it with a random cultist
 * type at the same spot, and the client plays blood initiation effects. On death it drops either a
 * research page or a curio.
 */
package com.beldavel.renaissance_core.entity;

import com.beldavel.renaissance_core.RenaissanceCore;
import com.beldavel.renaissance_core.items.ItemPontifexRobe;
import com.beldavel.renaissance_core.items.RCItems;
import com.beldavel.renaissance_core.sounds.RCSounds;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import thaumcraft.api.items.ItemsTC;
import thaumcraft.common.entities.monster.cult.EntityCultist;
import thaumcraft.common.entities.monster.cult.EntityCultistCleric;
import thaumcraft.common.entities.monster.cult.EntityCultistKnight;
import thaumcraft.common.lib.SoundsTC;
import thaumcraft.common.lib.utils.EntityUtils;

public class EntityMadThaumaturge extends EntityMob {
    /**
     * A byte value synced to clients, registered as 0 in entity init and read and written through
     * getRiding and setRiding.
     */
    private static final DataParameter<Byte> RIDING = EntityDataManager.<Byte>func_187226_a(EntityMadThaumaturge.class, DataSerializers.field_187191_a);
    private int attackTime = 0;

    public EntityMadThaumaturge(World world)
    {
        super(world);

        //other high priority tasks
        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        //main tasks
        field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        // Lower numbers take priority: swimming at 0 and melee at 2 override the roaming tasks,
        // and the two look tasks share priority 8.
        field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        field_70714_bg.func_75776_a(6, new EntityAIMoveThroughVillage(this, 1.0D, false));
        field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
        field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        //target tasks aka conditions that cause this AI to become active
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        // It first strikes back at whatever hurt it (priority 1), then targets the nearest visible
        // player, EntityThaumaturge or EntityCultist, all at priority 2.
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityThaumaturge.class, true));
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCultist.class, true));

    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Sets 40 follow range, 0.4 movement speed and 5 attack damage.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(RIDING, (byte) 0);
    }

    @Override
    public double func_70033_W() {
        // Sits 1.5 lower while riding another entity; this uses the vanilla riding state, not the
        // RIDING value.
        return this.func_184218_aH() ? -1.5D : 0.0D;
    }

    /**
     * Armor value: the base value plus 2, capped at 20.
     */
    @Override
    public int func_70658_aO() {
        // For example, a base of 19 gives 21, which is capped to 20.
        int value = super.func_70658_aO() + 2;

        if (value > 20) {
            value = 20;
        }

        return value;
    }

    @Override
    public boolean func_98052_bS()
    {
        // Never picks up items.
        return false;
    }

    @Override
    public boolean func_175446_cd() {
        // AI is never disabled.
        return false;
    }

    @Override
    protected SoundEvent func_184639_G() {
        return RCSounds.sad;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return RCSounds.sad;
    }

    @Override
    public int func_70627_aG() {
        // Sets a talk interval of 100 ticks.
        return 100;
    }

    @Override
    protected float func_70599_aP() {
        // Plays its sounds at a volume of 0.3.
        return 0.3F;
    }

    /**
     * Exposes the equipment setup publicly; that setup does not use the difficulty argument.
     */
    public void addArmor(DifficultyInstance difficulty) {
        this.func_180481_a(difficulty);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        // Even odds of a void hoe or a void shovel in the main hand, with a 5% chance (slot 0 of
        // the hand drop chances) of dropping it on death.
        if (this.field_70170_p.field_73012_v.nextBoolean()) {
            this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsTC.voidHoe));
        } else {
            this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsTC.voidShovel));
        }
        this.field_184655_bs[0] = 0.05F;
    }

    /**
     * Called only once on an entity when first time spawned, via egg, mob spawner, natural spawning etc, but not called
     * when entity is reloaded from nbt. Mainly used for initializing attributes and inventory
     */

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingData) {
        livingData = super.func_180482_a(difficulty, livingData);
        this.func_180481_a(difficulty);

        return livingData;
    }

    @Override
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // Only main-hand interactions are handled here; an empty main hand ends the interaction
        // with true and skips the superclass.
        if (hand == EnumHand.MAIN_HAND) {
            if (player.func_184614_ca().func_190926_b()) {

                return true; // little interaction :>
            }

            if (ItemPontifexRobe.isFullSet(player)) {
                if (player.func_184614_ca().func_77973_b() == RCItems.research_notes_crimson) {
                    if (!player.field_70170_p.field_72995_K) {

                        // On the server the thaumaturge is removed and a cultist of random type
                        // takes its place. The cultist copies its position and facing, gets its
                        // initial-spawn setup for the local difficulty, and is spawned with a
                        // crafting-failure sound.
                        func_70106_y();
                        EntityCultist cultist = null;

                        // nextInt(3) yields only 0 to 2, so every case assigns cultist and it
                        // is never null below.
                        int rand = field_70146_Z.nextInt(3);

                        switch (rand) {
                            case 0: {
                                cultist = new EntityCultistKnight(this.field_70170_p);
                                break;
                            }
                            case 1: {
                                cultist = new EntityCultistCleric(this.field_70170_p);
                                break;
                            }
                            case 2: {
                                cultist = new EntityCrimsonPaladin(this.field_70170_p);
                                break;
                            }
                        }

                        cultist.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
                        cultist.func_180482_a(this.field_70170_p.func_175649_E(func_180425_c()), null);
                        player.field_70170_p.func_72838_d(cultist);
                        cultist.func_184185_a(SoundsTC.craftfail, 1.0F, 1.0F);
                    } else {
                        // On the client, the proxy's blood initiation effect is called four times
                        // instead.
                        for (int index = 0; index < 4; ++index) {
                            RenaissanceCore.proxy.bloodinitiation(player, this);
                        }
                    }
                }
            }
        }

        // Every path except the empty-hand one ends in the superclass's handling.
        return super.func_184645_a(player, hand);
    }

    @Override
    public boolean func_184652_a(EntityPlayer player) {
        // Can always be leashed.
        return true;
    }


    public int getRiding() {
        return this.func_184212_Q().func_187225_a(RIDING);
    }

    public void setRiding(int type) {
        this.func_184212_Q().func_187227_b(RIDING, (byte) type);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {

        int rand = this.field_70146_Z.nextInt(10); // 2 in 10 for a research page

        // A rand of 8 or 9 drops a research page. rand2 then picks meta 3 for 0-3, meta 4 for 4-5,
        // meta 0 for 6-7 and meta 6 for 8-9, so overall meta 3 drops 8% of the time and each other
        // page 4%.
        if (rand > 7) {
            int rand2 = this.field_70146_Z.nextInt(10);
            if (rand2 <= 3) {

                // Pages drop from half the mob's height through Thaumcraft's special-item drop.
                EntityUtils.entityDropSpecialItem(this, new ItemStack(RCItems.research_page, 1, 3), this.field_70131_O / 2.0F);
            } else if (rand2 <= 5) {

                EntityUtils.entityDropSpecialItem(this, new ItemStack(RCItems.research_page, 1, 4), this.field_70131_O / 2.0F);
            } else if (rand2 <= 7) {

                EntityUtils.entityDropSpecialItem(this, new ItemStack(RCItems.research_page, 1, 0), this.field_70131_O / 2.0F);
            } else {

                EntityUtils.entityDropSpecialItem(this, new ItemStack(RCItems.research_page, 1, 6), this.field_70131_O / 2.0F);
            }
        } else {
            // Otherwise, 80% of the time, a curio of meta 5 drops 1.5 above the feet.
            this.func_70099_a(new ItemStack(ItemsTC.curio, 1, 5), 1.5F);

        }

        // The superclass's drops follow in either case.
        super.func_70628_a(recentlyHit, looting);
    }
}
