// Stand-in for Minecraft 1.12.2's EntityDamageSource: damage dealt directly by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected final Entity damageSourceEntity;

    public EntityDamageSource(String damageType, Entity damageSourceEntity) {
        super(damageType);
        this.damageSourceEntity = damageSourceEntity;
    }

    @Override
    public Entity func_76346_g() {
        return damageSourceEntity;
    }

    @Override
    public Entity func_76364_f() {
        return damageSourceEntity;
    }
}
