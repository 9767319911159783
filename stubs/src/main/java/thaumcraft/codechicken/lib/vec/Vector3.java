// Stand-in for the Vector3 that Thaumcraft 6 ships: a mutable vector.
package thaumcraft.codechicken.lib.vec;

import net.minecraft.entity.Entity;

public class Vector3 {
    public double x, y, z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector3 fromEntityCenter(Entity entity) {
        return new Vector3(entity.field_70165_t, entity.field_70163_u - entity.func_70033_W() + entity.field_70131_O / 2.0F, entity.field_70161_v);
    }

    public Vector3 copy() {
        return new Vector3(x, y, z);
    }

    public Vector3 subtract(Vector3 vec) {
        x -= vec.x;
        y -= vec.y;
        z -= vec.z;
        return this;
    }

    public double mag() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public Vector3 normalize() {
        double d = mag();
        if (d != 0.0D) {
            x /= d;
            y /= d;
            z /= d;
        }
        return this;
    }
}
