/*
 * A large rideable golem that moves only under a rider, because its AI task list is emptied on
 * construction. Each living tick counts down the action and arm timers and pulls the golem back
 * beside its home position when it strays or gets stuck. It then reads the riding player: a swing
 * with a golem bell in the main hand queues a 5x5 area of blocks for Thaumcraft's breaker, and a
 * bell in the off hand strikes every living entity nearby. The action timer limits these to at
 * most once every six ticks, and travel and passenger placement steer it from the rider.
 */
package com.beldavel.renaissance_core.entity;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemNameTag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import thaumcraft.api.items.ItemsTC;
import thaumcraft.common.lib.events.ServerEvents;
import thaumcraft.common.lib.network.PacketHandler;
import thaumcraft.common.lib.network.fx.PacketFXFocusPartImpact;
import thaumcraft.common.lib.utils.BlockUtils;

public class EntityGolemBydlo extends EntityGolem {
    /**
     * Stands in for the golem's tool and is used only with ForgeHooks.isToolEffective, to decide
     * which blocks a bell swing may break.
     */
    static final ItemStack pick = new ItemStack(ItemsTC.primalCrusher);
    /**
     * Recomputed each living tick: true while the golem is below y 0 or carrying a passenger.
     */
    public boolean inactive;
    /**
     * Cooldown in ticks, set to 6 by a bell swing, counted down each living tick and readable
     * through getActionTimer.
     */
    public int action;
    /**
     * Counted down to 0 each living tick, like action.
     */
    public int leftArm;
    public int rightArm;

    public EntityGolemBydlo(World world) {
        super(world);
        func_70105_a(2, 3.5f);
        inactive = false;
        action = 0;
        leftArm = 0;
        rightArm = 0;

        // Clears any AI tasks added by the superclass, so the golem has no AI of its own.
        field_70714_bg.field_75782_a.clear();
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Gives 90 max health and 0.2 movement speed; travel applies this speed while the golem is
        // ridden.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(90.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
    }

    @Override
    public boolean func_70652_k(Entity target) {
        // Deals 10 to 24 damage (10 plus nextInt(15)) and adds 0.4 upward motion only if the
        // damage landed; the sound plays either way.
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), 10 + field_70146_Z.nextInt(15));
        if (hit) {
            target.field_70181_x += 0.4F;
        }
        func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        return hit;
    }

    public Entity func_184179_bs() {
        // The first passenger controls the golem; the result is null when nothing rides it.
        return func_184188_bt().isEmpty() ? null : func_184188_bt().get(0);
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (action > 0) {
            action--;
        }
        if (leftArm > 0) {
            leftArm--;
        }
        if (rightArm > 0) {
            rightArm--;
        }
        int y1 = MathHelper.func_76128_c(field_70163_u);
        inactive = (y1 < 0) || (func_184207_aI());
        // Too far from home or stuck inside a block: move back next to the home position
        if ((!field_70170_p.field_72995_K) && ((func_70092_e(func_180486_cf().func_177958_n(), func_180486_cf().func_177956_o(), func_180486_cf().func_177952_p()) >= 2304.0D) || (func_70094_T()))) {
            // 2304 is 48 squared, so the move back happens beyond 48 blocks from home, and only on
            // the server.
            int floorX = MathHelper.func_76128_c(func_180486_cf().func_177958_n());
            int floorZ = MathHelper.func_76128_c(func_180486_cf().func_177952_p());
            int floorY = MathHelper.func_76128_c(func_180486_cf().func_177956_o());

            // Searches 27 spots around home, upper layer first, for one whose block below has a
            // solid top and which is not itself a full cube. The first match wins: the path is
            // cleared and the rest of this tick is skipped. If no spot qualifies, the golem stays
            // where it is.
            for (int dy = 1; dy >= -1; dy--) {
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        if ((field_70170_p.func_180495_p(new BlockPos(floorX + dx, floorY - 1 + dy, floorZ + dz)).func_185896_q()) && (!field_70170_p.func_175677_d(new BlockPos(floorX + dx, floorY + dy, floorZ + dz), false))) {
                            func_70012_b(floorX + dx + 0.5F, floorY + dy, floorZ + dz + 0.5F, field_70177_z, field_70125_A);
                            func_70661_as().func_75499_g();
                            return;
                        }
                    }
                }
            }
        }

        // Only a riding player drives the bell actions, and only while swinging with the cooldown
        // at 0.
        if ((func_184179_bs() != null) && ((func_184179_bs() instanceof EntityPlayer))) {
            EntityPlayer player = (EntityPlayer) func_184179_bs();
            if ((player.field_82175_bq) && (action == 0)) {
                if (player.func_184614_ca().func_77973_b() == ItemsTC.golemBell) {
                    int fortune = 0;
                    int silktouch = 0;
                    float strength = 10.0f;
                    RayTraceResult mop = BlockUtils.getTargetBlock(player.field_70170_p, player, false, false, 5.0D);
                    if (mop != null) {
                        // Break time comes from the hardness of the targeted block: dur =
                        // sqrt(hardness * 100). For hardness 1.5 that is sqrt(150), about 12.2,
                        // and the same dur is used for every block in the area.
                        float dur = field_70170_p.func_180495_p(mop.func_178782_a()).func_185887_b(field_70170_p, mop.func_178782_a()) * 100.0f;
                        dur = (float) Math.sqrt(dur);
                        // The cooldown is set on client and server alike, while the sound and the
                        // breaking below run only on the server.
                        action = 6;
                        if (!field_70170_p.field_72995_K) {
                            func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
                            EnumFacing side = mop.field_178784_b;
                            // The area is broken only if the pick would be effective on the block
                            // that was hit.
                            if (ForgeHooks.isToolEffective(field_70170_p, mop.func_178782_a(), pick)) {
                                // Break a 5x5 area on the plane of the hit face
                                for (int aa = -2; aa <= 2; aa++) {
                                    for (int bb = -2; bb <= 2; bb++) {
                                        int xx = 0;
                                        int yy = 0;
                                        int zz = 0;
                                        // Face index 0-1 (down/up) spreads the square over x and
                                        // z, 2-3 (north/south) over x and y, and 4-5 (west/east)
                                        // over z and y, so the square lies flat against the hit
                                        // face.
                                        if (side.func_176745_a() <= 1) {
                                            xx = aa;
                                            zz = bb;
                                        } else if (side.func_176745_a() <= 3) {
                                            xx = aa;
                                            yy = bb;
                                        } else {
                                            zz = aa;
                                            yy = bb;
                                        }
                                        if (player.field_70170_p.canMineBlockBody(player, mop.func_178782_a().func_177982_a(xx, yy, zz))) {
                                            IBlockState state = player.field_70170_p.func_180495_p(mop.func_178782_a().func_177982_a(xx, yy, zz));
                                            // Negative hardness marks unbreakable blocks, which
                                            // are skipped, as are blocks the pick is not effective
                                            // on.
                                            if ((state.func_185887_b(field_70170_p, mop.func_178782_a().func_177982_a(xx, yy, zz)) >= 0.0F) && (ForgeHooks.isToolEffective(field_70170_p, mop.func_178782_a().func_177982_a(xx, yy, zz), pick))) {
                                                // Sends an impact effect to clients within 64 blocks
                                                // of the hit point, placed at the centre of the hit
                                                // block.
                                                PacketHandler.INSTANCE.sendToAllAround(new PacketFXFocusPartImpact(mop.func_178782_a().func_177958_n() + 0.5D, mop.func_178782_a().func_177956_o() + 0.5D, mop.func_178782_a().func_177952_p() + 0.5D, new String[]{"thaumcraft.BREAK"}), new NetworkRegistry.TargetPoint(field_70170_p.field_73011_w.getDimension(), mop.field_72307_f.field_72450_a, mop.field_72307_f.field_72448_b, mop.field_72307_f.field_72449_c, 64.0D));

                                                // Fortune and silk touch are fixed at 0 and strength
                                                // at 10. With dur about 12.2, the integer argument
                                                // is (int)(12.2 / 10 / 3) = 0 and the last float is
                                                // 0.25.
                                                ServerEvents.addBreaker(field_70170_p, mop.func_178782_a().func_177982_a(xx, yy, zz), field_70170_p.func_180495_p(mop.func_178782_a().func_177982_a(xx, yy, zz)), player, true, silktouch > 0, fortune, strength, dur, dur, (int) (dur / strength / 3.0F), 0.25F + (silktouch > 0 ? 0.25F : 0.0F) + fortune * 0.1F, null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The off-hand bell is checked on its own, so both actions can fire on the same
                // swing.
                if (player.func_184592_cb().func_77973_b() == ItemsTC.golemBell) {
                    func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
                    action = 6;

                    // The box grows by 2 blocks on each horizontal side and 1 up and down, because
                    // each expand call grows only in the direction of its signs.
                    List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_72321_a(2.0D, 1.0D, 2.0D).func_72321_a(-2.0D, -1.0D, -2.0D));
                    // The golem and its rider are removed from the list, so only other living
                    // entities are struck through func_70652_k.
                    list.remove(this);
                    list.remove(player);
                    for (EntityLivingBase e : list) {
                        func_70652_k(e);
                    }
                }
            }
        }
    }

    public void func_191986_a(float strafe, float vertical, float forward) {
        // When ridden, the golem turns to the rider's yaw with half the pitch, takes half the
        // rider's strafe and all of its forward input, and steps up full blocks.
        if ((func_184179_bs() != null) && ((func_184179_bs() instanceof EntityLivingBase))) {
            field_70177_z = func_184179_bs().field_70177_z;
            field_70126_B = field_70177_z;
            field_70125_A = (func_184179_bs().field_70125_A * 0.5F);
            func_70101_b(field_70177_z, field_70125_A);
            field_70761_aq = field_70177_z;
            field_70759_as = field_70177_z;
            strafe = ((EntityLivingBase) func_184179_bs()).field_70702_br * 0.5F;
            forward = ((EntityLivingBase) func_184179_bs()).field_191988_bg;

            field_70138_W = 1.0F;
            field_70747_aH = (func_70689_ay() * 0.1F);
            // Movement itself is simulated only on the server, at the movement-speed attribute.
            if (!field_70170_p.field_72995_K) {
                func_70659_e((float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                super.func_191986_a(strafe, vertical, forward);
            }

            // Limb swing is computed on both sides from the distance moved this tick. Moving 0.1
            // blocks gives 0.4, capped at 1, and the swing amount closes 40% of the gap each tick.
            field_184618_aE = field_70721_aZ;
            double dx = field_70165_t - field_70169_q;
            double dz = field_70161_v - field_70166_s;
            float limbSpeed = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;
            if (limbSpeed > 1.0F) {
                limbSpeed = 1.0F;
            }

            field_70721_aZ += (limbSpeed - field_70721_aZ) * 0.4F;
            field_184619_aG += field_70721_aZ;

        } else {

            // Unridden, the golem uses half-block steps and a 0.02 jump movement factor.
            field_70138_W = 0.5F;
            field_70747_aH = 0.02F;
            super.func_191986_a(strafe, vertical, forward);
        }
    }

    public void func_184232_k(Entity passenger) {
        super.func_184232_k(passenger);
        // The passenger sits 0.5 blocks opposite the body's facing and 0.15 above the usual
        // mounted height, and is turned to the golem's body yaw.
        float sinYaw = MathHelper.func_76126_a(field_70761_aq * (float)Math.PI / 180.0F);
        float cosYaw = MathHelper.func_76134_b(field_70761_aq * (float)Math.PI / 180.0F);
        float offset = 0.5F;
        float yOffset = 0.15F;
        func_184179_bs().func_70107_b(field_70165_t + offset * sinYaw, field_70163_u + func_70042_X() + func_184179_bs().func_70033_W() + yOffset, field_70161_v - offset * cosYaw);
        if ((func_184179_bs() instanceof EntityLivingBase)) {
            ((EntityLivingBase) func_184179_bs()).field_70761_aq = field_70761_aq;
        }
    }

    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // Sneaking players and name tags are refused here, with a false result.
        if ((player.func_70093_af()) || ((!player.func_184586_b(hand).func_190926_b()) && (player.func_184586_b(hand).func_77973_b() instanceof ItemNameTag))) {
            return false;
        }
        // An empty golem takes the player as its rider. Mounting happens only on the server, but
        // true is returned on both sides.
        if (func_184179_bs() == null) {
            if (!field_70170_p.field_72995_K) {
                player.func_184220_m(this);
            }
            return true;
        }
        return super.func_184645_a(player, hand);
    }

    public boolean func_175446_cd() {
        // Reports AI disabled whenever inactive is false, that is, while at or above y 0 and
        // carrying no passenger.
        return !inactive;
    }

    /**
     * The golem never despawns: this check returns false and the despawn step below does nothing.
     */
    protected boolean func_70692_ba() {
        return false;
    }

    protected void func_70623_bb() {
    }

    protected SoundEvent func_184601_bQ(DamageSource ds) {
        return SoundEvents.field_187602_cF;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187599_cE;
    }

    protected void func_180429_a(BlockPos pos, Block block) {
        func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
    }

    public int getActionTimer() {
        return action;
    }
}
