// Stand-in for Minecraft 1.12.2's DamageSource: a damage type with its flags and the entities behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_82728_o = new DamageSource("anvil");
    public final String field_76373_n;
    /**
     * Only the magic flag is kept; Minecraft's other flags, such as armour bypass, are absent.
     */
    private boolean magicDamage;

    public DamageSource(String damageType) {
        field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76354_b(Entity source, Entity indirectEntity) {
        // Minecraft's indirect magic damage also bypasses armour; this sets only the magic flag.
        return new EntityDamageSourceIndirect("indirectMagic", source, indirectEntity).func_82726_p();
    }

    public Entity func_76346_g() {
        return null;
    }

    public Entity func_76364_f() {
        return null;
    }

    /** Nothing in this stand-in burns. */
    public boolean func_76347_k() {
        return false;
    }

    /** Nothing in this stand-in explodes. */
    public boolean func_94541_c() {
        return false;
    }

    public boolean func_82725_o() {
        return magicDamage;
    }

    public DamageSource func_82726_p() {
        magicDamage = true;
        return this;
    }
}
