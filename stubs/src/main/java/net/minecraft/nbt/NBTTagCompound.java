// Stand-in for Minecraft 1.12.2's NBTTagCompound: named values; a missing number reads as 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tagMap = new HashMap<>();

    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public int func_74762_e(String key) {
        // A key holding another type throws ClassCastException here; Minecraft converts numbers
        // and gives 0 otherwise.
        return (Integer) tagMap.getOrDefault(key, 0);
    }

    public void func_74774_a(String key, byte value) {
        tagMap.put(key, value);
    }

    public byte func_74771_c(String key) {
        return (Byte) tagMap.getOrDefault(key, (byte) 0);
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public void func_186854_a(String key, UUID value) {
        tagMap.put(key, value);
    }

    public UUID func_186857_a(String key) {
        // A missing key gives null here; Minecraft builds the UUID from two stored longs.
        return (UUID) tagMap.get(key);
    }

    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.tagMap.putAll(tagMap);
        return copy;
    }
}
