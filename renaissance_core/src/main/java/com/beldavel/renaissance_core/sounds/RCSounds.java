/*
 * Creates one SoundEvent per name, using the same mod-domain location as both its sound id and its
 * registry name, registers it and keeps it in a static field. The fields stay null until init runs
 * in pre-init, so code that plays a sound relies on pre-init having run.
 */
package com.beldavel.renaissance_core.sounds;

import com.beldavel.renaissance_core.RenaissanceCore;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The mod's sounds, made and registered in pre-init, so that the game can send them by their registry id.
 */
public class RCSounds {
    public static SoundEvent whispers;
    public static SoundEvent spell;
    public static SoundEvent shackles_throw;
    public static SoundEvent chant;
    public static SoundEvent growl;
    public static SoundEvent shackles;
    public static SoundEvent sad;
    public static SoundEvent melted;
    public static SoundEvent speech;
    public static SoundEvent uagh;
    public static SoundEvent gargle_one;
    public static SoundEvent gargle_pain;

    /**
     * Twelve sounds, each registered once under its own name; a name used twice would try to
     * register a second entry under the same registry name.
     */
    public static void init() {
        whispers = register("whispers");
        spell = register("spell");
        shackles_throw = register("shackles_throw");
        chant = register("chant");
        growl = register("growl");
        shackles = register("shackles");
        sad = register("sad");
        melted = register("melted");
        speech = register("speech");
        uagh = register("uagh");
        gargle_one = register("gargle_one");
        gargle_pain = register("gargle_pain");
    }

    private static SoundEvent register(String name) {
        // The location built here is both the sound the event plays and the key it is registered
        // under, so the two cannot drift apart.
        SoundEvent sound = new SoundEvent(new ResourceLocation(RenaissanceCore.MODID, name)).setRegistryName(RenaissanceCore.MODID, name);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}
