// Stand-in for Thaumcraft 6's Aspect (the aspect the mod adds).
package thaumcraft.api.aspects;

public class Aspect {
    public static final Aspect EXCHANGE = new Aspect("permutatio");
    private final String tag;

    private Aspect(String tag) {
        this.tag = tag;
    }
}
