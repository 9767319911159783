/*
 * Gives MixinBooter, through its late-loader interface, the name of the one mixin config this mod
 * applies.
 */
package com.beldavel.renaissance_core;

import com.google.common.collect.Lists;

import java.util.List;

import zone.rong.mixinbooter.ILateMixinLoader;

public class RFLoader implements ILateMixinLoader
{
    public List<String> getMixinConfigs() {
        // Builds a new list on each call, holding a single config name.
        return Lists.newArrayList(
                "mixins.renaissance_core.json"
        );
    }
}
