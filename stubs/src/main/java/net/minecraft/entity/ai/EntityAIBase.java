// Stand-in for Minecraft 1.12.2's EntityAIBase: a task keeps its constructor arguments and, unless it says otherwise, never starts.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    protected final Object[] arguments;

    protected EntityAIBase(Object... arguments) {
        this.arguments = arguments;
    }

    public boolean func_75250_a() {
        return false;
    }

    public boolean func_75253_b() {
        return func_75250_a();
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }
}
