// Stand-in for MixinBooter's ILateMixinLoader: a mod's list of mixin configs to apply after mods load.
package zone.rong.mixinbooter;

import java.util.List;

public interface ILateMixinLoader {
    List<String> getMixinConfigs();
}
