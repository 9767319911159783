// Stand-in for Minecraft 1.12.2's EntityLivingBase: health, attributes, damage and death, potions, equipment and travel without gravity.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<>();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
    private final CombatTracker combatTracker = new CombatTracker();
    private float health, absorptionAmount, landMovementFactor;
    private int swingProgressInt;
    public int field_70737_aN;
    public boolean field_82175_bq;
    public float field_70702_br, field_191988_bg, field_70747_aH = 0.02F;
    public float field_70721_aZ, field_184618_aE, field_184619_aG, field_70761_aq, field_70759_as;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    protected void func_110147_ax() {
        registerAttribute(SharedMonsterAttributes.field_111267_a);
        registerAttribute(SharedMonsterAttributes.field_111263_d);
    }

    /** Host: what getAttributeMap().registerAttribute does. */
    protected IAttributeInstance registerAttribute(IAttribute attribute) {
        IAttributeInstance instance = new IAttributeInstance(attribute);
        attributes.put(attribute, instance);
        return instance;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute);
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70737_aN > 0) --field_70737_aN;
        // A swing always lasts 6 ticks; Minecraft lengthens or shortens it with Mining Fatigue and
        // Haste.
        if (field_82175_bq && ++swingProgressInt >= 6) {
            swingProgressInt = 0;
            field_82175_bq = false;
        }
        func_70636_d();
    }

    public void func_70636_d() {
        updateEntityActionState();
        func_191986_a(field_70702_br, 0.0F, field_191988_bg);
    }

    /** Host: where a living entity's AI runs. */
    protected void updateEntityActionState() {
    }

    /** Moves by the motion, the inputs turned by the yaw; no gravity or collision here. */
    public void func_191986_a(float strafe, float vertical, float forward) {
        float f = strafe * strafe + forward * forward;
        if (f >= 1.0E-4F) {
            // Ground speed is used as is; Minecraft scales it and friction by the block underfoot.
            f = (field_70122_E ? func_70689_ay() : field_70747_aH) / Math.max(1.0F, MathHelper.func_76133_a(f));
            float sin = MathHelper.func_76126_a(field_70177_z * 0.017453292F);
            float cos = MathHelper.func_76134_b(field_70177_z * 0.017453292F);
            field_70159_w += (strafe * cos - forward * sin) * f;
            field_70179_y += (forward * cos + strafe * sin) * f;
        }
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.91D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.91D;
    }

    public float func_70689_ay() {
        return landMovementFactor;
    }

    public void func_70659_e(float speed) {
        landMovementFactor = speed;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No hurt-resistance window, so every hit lands in full, and death removes the entity at
        // once; Minecraft filters hits for ten ticks and plays a death animation.
        if (func_180431_b(source) || field_70128_L || health <= 0.0F) return false;
        field_70737_aN = 10;
        func_70665_d(source, amount);
        if (health <= 0.0F) {
            func_70628_a(true, 0);
            func_70106_y();
        }
        return true;
    }

    protected void func_70665_d(DamageSource source, float amount) {
        // Subtracts the raw amount; Minecraft applies armour, Resistance and absorption here.
        if (!func_180431_b(source)) func_70606_j(health - amount);
    }

    /** Each armour point takes 4% of a hit, up to 20 points. */
    protected float func_70655_b(DamageSource source, float damage) {
        // Minecraft also uses toughness and skips unblockable damage.
        return damage * (1.0F - Math.min(func_70658_aO(), 20) / 25.0F);
    }

    public float func_70672_c(DamageSource source, float damage) {
        // Unchanged; Minecraft removes Resistance and protection enchantment shares here.
        return damage;
    }

    public float func_110139_bj() {
        return absorptionAmount;
    }

    public void func_110149_m(float amount) {
        absorptionAmount = Math.max(0.0F, amount);
    }

    public CombatTracker func_110142_aN() {
        return combatTracker;
    }

    /** No armour values here. */
    public int func_70658_aO() {
        return 0;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public boolean func_70652_k(Entity target) {
        return false;
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
    }

    public void func_70690_d(PotionEffect effect) {
        // Replaces any effect of the same potion; Minecraft merges them instead.
        activePotionsMap.put(effect.func_188419_a(), effect);
    }

    public void func_184589_d(Potion potion) {
        activePotionsMap.remove(potion);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotionsMap.values();
    }

    public boolean func_70644_a(Potion potion) {
        return activePotionsMap.containsKey(potion);
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.field_190927_a);
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public void func_184609_a(EnumHand hand) {
        swingProgressInt = 0;
        field_82175_bq = true;
    }
}
