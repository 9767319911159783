/*
 * Runs a charge entity that is bound to a player by UUID and acts on the entities around that
 * player. The UUID is held in synced entity data, so both sides resolve the same owner. Each
 * server tick, the charge follows the owner and is pulled or jumped back when it falls too far
 * behind. It then damages living entities inside its box, scaled by the owner's permanent warp and
 * by power. Outside forced mode, each hit costs the owner temporary warp, and the charge ends once
 * that reaches zero. Optional modes move harmful effects between the owner and nearby entities,
 * while the client side draws chain and burst effects through the proxy.
 */
package com.beldavel.renaissance_core.entity;

import com.google.common.base.Optional;
import com.beldavel.renaissance_core.RenaissanceCore;
import com.beldavel.renaissance_core.sounds.RCSounds;

import io.netty.buffer.ByteBuf;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.capabilities.IPlayerWarp;
import thaumcraft.api.capabilities.ThaumcraftCapabilities;
import thaumcraft.codechicken.lib.vec.Vector3;
import thaumcraft.common.lib.potions.PotionWarpWard;

public class EntityConcentratedWarpCharge extends Entity implements IEntityOwnable, IEntityAdditionalSpawnData {

    /**
     * Registered with an absent default in func_70088_a; absent means no owner. getOwnerEntity
     * then yields null, and the tick marks the charge dead.
     */
    protected static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.func_187226_a(EntityConcentratedWarpCharge.class, DataSerializers.field_187203_m);
    /**
     * Multiplies the damage dealt each tick; the player constructor sets it to 5, and NBT restores
     * it.
     */
    public int power;
    /**
     * Widens the search box used by the effect-transfer modes: d = 5 + 4 * range, so range 1 gives
     * 9 in every direction.
     */
    public int range;
    public boolean massHysteria = false;
    public boolean selfFlagellation = false;
    /**
     * Forced mode uses a tighter follow distance and a 200-tick lifetime. It can hit the owner
     * too, costs no warp, survives zero temporary warp and plays no whisper.
     */
    public boolean byForce = false;

    public EntityConcentratedWarpCharge(World worldIn) {
        super(worldIn);
        func_70105_a(1.0F, 1.0F);
    }

    @Override
    protected void func_70088_a() {
        field_70180_af.func_187214_a(OWNER_UNIQUE_ID, Optional.absent());
    }

    /**
     * Compares the argument with 64 squared, which is 4096, rather than with 64.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double distance) {
        double maxDistance = 64.0D;
        return distance < maxDistance * maxDistance;
    }

    /**
     * This sets power 5 and range 1, with the caster as owner.
     */
    public EntityConcentratedWarpCharge(double x, double y, double z, EntityPlayer caster) {
        super(caster.field_70170_p);
        func_70107_b(x, y, z);
        setOwner(caster.func_110124_au());
        power = 5;
        range = 1;
        // Only this constructor sets forced mode; the World-only constructor leaves every flag
        // false until NBT or spawn data sets it.
        byForce = true;
    }

    @Override
    public void func_70071_h_() {
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        // Damps the motion by 0.7 per tick before it is used below, so after 10 ticks about 0.028
        // of the original motion is left.
        this.field_70159_w *= 0.7;
        this.field_70181_x *= 0.7;
        this.field_70179_y *= 0.7;
        // Treated like the 15 * 15 test below, as a squared distance: 9 and 49 stand for 3 and 7
        // blocks.
        float maxDist = byForce ? 9 : 49;
        super.func_70071_h_();
        // The whisper plays on the first tick and every 120 ticks after that.
        if(!byForce && field_70173_aa % 120 == 0)
            field_70170_p.func_184133_a(null, func_180425_c(), RCSounds.whispers, SoundCategory.HOSTILE, 0.1F, 1.0F);

        // Runs only when field_72995_K is false; the block at the end runs only when it is true.
        if (!field_70170_p.field_72995_K)
        {
            // Marking the charge dead does not stop this tick; with no owner, the block below is
            // skipped anyway.
            if(this.func_70902_q() == null) this.func_70106_y();

            // Gives a forced charge a lifetime of about 200 ticks.
            if (byForce && this.field_70173_aa > 200) this.func_70106_y();


            if (getOwnerEntity() != null)
            {
                EntityPlayer player = (EntityPlayer)getOwnerEntity();

                // The charge is marked dead, yet the remaining steps below still run for this
                // tick.
                if (player.field_70128_L || this.field_71093_bK != player.field_71093_bK)
                    this.func_70106_y();

                // Past 15 blocks, the charge jumps straight onto the owner instead of being
                // pulled.
                if (this.func_70068_e(player) > 15 * 15)
                    this.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);

                // Past maxDist, motion is set toward the owner's position; otherwise the damped
                // motion carries it.
                if (this.func_70068_e(player) > maxDist)
                    EntityThaumGib.setEntityMotionFromVector(this, new Vector3(player.field_70165_t, player.field_70163_u, player.field_70161_v), 1.0F);

                // Adds a downward pull of 0.1 unless the owner's field_75100_b flag is set.
                if(!player.field_71075_bZ.field_75100_b) this.field_70181_x -= 0.1;

                this.func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);

                // Every 10 ticks, the owner's first harmful effect that finds a target is given to
                // one random nearby living entity and removed from the owner. The break limits
                // this to one effect per pass; an effect with no one nearby falls through to the
                // next.
                if(massHysteria && this.field_70173_aa % 10 == 0) {
                    Collection<PotionEffect> coll = player.func_70651_bq();
                    if(!coll.isEmpty()) {
                        for(PotionEffect p : coll) {
                            Potion pt = p.func_188419_a();
                            if(pt.func_76398_f()) {
                                int d = 5 + 4*range;
                                // The box grows by d on every side, so range 1 reaches 9 blocks
                                // out from the charge's own box.
                                List<EntityLivingBase> nearby = field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72321_a(d, d, d).func_72321_a(-d, -d, -d));
                                // Removing the owner keeps it from handing an effect to itself;
                                // the shuffle makes element 0 a random pick.
                                nearby.remove(player);
                                Collections.shuffle(nearby);
                                if(!nearby.isEmpty()) {
                                    nearby.get(0).func_70690_d(p);
                                    player.func_184589_d(pt);
                                    break;
                                }
                            }
                        }
                    }
                }

                // For each nearby player, its first harmful effect moves onto the owner and leaves
                // that player.
                if(selfFlagellation && this.field_70173_aa % 10 == 0) {
                    int d = 5 + 4*range;
                    List<EntityPlayer> nearby = field_70170_p.func_72872_a(EntityPlayer.class, this.func_174813_aQ().func_72321_a(d, d, d).func_72321_a(-d, -d, -d));
                    // Removes the owner so it is not among the players that effects are taken
                    // from.
                    nearby.remove(player);
                    if(!nearby.isEmpty()) {
                        for(EntityPlayer np : nearby) {
                            Collection<PotionEffect> coll = np.func_70651_bq();
                            if(!coll.isEmpty()) {
                                for (PotionEffect p : coll) {
                                    Potion pt = p.func_188419_a();
                                    if(pt.func_76398_f()) {
                                        player.func_70690_d(p);
                                        np.func_184589_d(pt);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Permanent warp sets the damage; temporary warp is what non-forced mode spends.
                int warp = ThaumcraftCapabilities.getWarp(player).get(IPlayerWarp.EnumWarpType.PERMANENT);
                int twarp = ThaumcraftCapabilities.getWarp(player).get(IPlayerWarp.EnumWarpType.TEMPORARY);

                // Returns right away so nothing is damaged once temporary warp runs out; a forced
                // charge ignores this.
                if(twarp == 0 && !byForce) {
                    this.func_70106_y();
                    return;
                }
                // While the owner has the warp ward effect, no damage is dealt and no warp is
                // spent.
                if(!player.func_70644_a(PotionWarpWard.instance)) {
                    // Uses the charge's own box, not the grown one, so only entities touching it
                    // are hit.
                    List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ());
                    if (!byForce) list.remove(player);
                    for (EntityLivingBase entity : list) {
                        if (entity instanceof EntityCrimsonPontifex) continue;
                        // Damage is warp / 10 * power. For example, warp 30 and power 5 give 15,
                        // credited to the charge with the owner as the indirect source.
                        entity.func_70097_a(EntityDamageSourceIndirect.func_76354_b(this, player), warp / 10f * power);
                        // Each entity hit costs 1 temporary warp, so three entities in the box
                        // cost 3 in one tick; reaching zero ends the charge on the next tick.
                        if (!byForce)
                            ThaumcraftApi.internalMethods.addWarpToPlayer(player, -1, IPlayerWarp.EnumWarpType.TEMPORARY);
                    }
                }
            }
        }
        // Every third tick draws a chain between the owner and a point 0.5 above the charge.
        if(field_70170_p.field_72995_K && this.func_70902_q() != null)  {
            if(this.field_70173_aa % 3 == 0)
                RenaissanceCore.proxy.warpchain((EntityPlayer) this.func_70902_q(), this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v);
            // nextInt() may be negative, but any multiple of 8 still gives a zero remainder, so
            // about one tick in eight fires 10 bursts.
            if(massHysteria && field_70170_p.field_73012_v.nextInt() % 8 == 0) {
                for(int i = 0; i < 10; ++i)
                    RenaissanceCore.proxy.taintsplosion(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
            }
        }
    }

    public void func_70014_b(NBTTagCompound compound) {
        // The owner is written only when set, which matches the null check on read.
        if (this.func_184753_b() != null) compound.func_186854_a("Owner", this.func_184753_b());
        compound.func_74768_a("power", this.power);
        compound.func_74768_a("range", this.range);
        compound.func_74757_a("massHysteria", this.massHysteria);
        compound.func_74757_a("selfFlagellation", this.selfFlagellation);
        compound.func_74757_a("byForce", this.byForce);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound compound) {
        UUID uuid = compound.func_186857_a("Owner");
        // A missing tag leaves the owner absent, so the next server tick marks the charge dead.
        if (uuid != null) this.setOwner(uuid);
        this.power = compound.func_74762_e("power");
        this.range = compound.func_74762_e("range");
        this.massHysteria = compound.func_74767_n("massHysteria");
        this.selfFlagellation = compound.func_74767_n("selfFlagellation");
        this.byForce = compound.func_74767_n("byForce");
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L() {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }

    @Override
    public float func_70013_c() {
        return super.func_70013_c();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_70070_b() {
        return super.func_70070_b();
    }

    public boolean func_70075_an() {
        return false;
    }

    @Nullable
    public UUID func_184753_b() {
        // Turns the absent Optional into null for callers.
        return this.field_70180_af.func_187225_a(OWNER_UNIQUE_ID).orNull();
    }

    public void setOwner(@Nullable UUID uuid) {
        this.field_70180_af.func_187227_b(OWNER_UNIQUE_ID, Optional.fromNullable(uuid));
    }

    @Override
    public Entity func_70902_q() {
        return this.getOwnerEntity();
    }

    @Nullable
    public EntityLivingBase getOwnerEntity() {
        // Looks the owner up among the world's players by UUID, so it is null when no UUID is set
        // or that player is not in this world.
        return this.func_184753_b() == null ? null : this.field_70170_p.func_152378_a(this.func_184753_b());
    }

    // 1 = mass hysteria, 2 = self flagellation, 3 = by force
    public void writeSpawnData(ByteBuf data) {
        // Writes at most one int, chosen in this order, so a charge with several flags reaches the
        // client with only the first. With no flag set, nothing is written; the reader's readInt
        // then throws, and its empty catch leaves every flag false.
        if(this.massHysteria) data.writeInt(1);
        else if(this.selfFlagellation) data.writeInt(2);
        else if(this.byForce) data.writeInt(3);
    }

    public void readSpawnData(ByteBuf data) {
        try {

            // Flags are only ever set to true here; any other value leaves them at their defaults.
            int val = data.readInt();
            if (val == 1) this.massHysteria = true;
            if (val == 2) this.selfFlagellation = true;
            if (val == 3) this.byForce = true;
        }
        catch(Exception e){}
    }

}
