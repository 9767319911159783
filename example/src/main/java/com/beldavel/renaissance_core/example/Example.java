/*
 * Builds a list of entity names, from the arguments or, when there are none, from every registered
 * name in the RenaissanceCore.MODID domain, and spawns each one into the server world beside the
 * server player. Two parallel lists keep each created entity and the name that produced it, so the
 * report can pair them by index after the ticks have run.
 */
package com.beldavel.renaissance_core.example;

import com.beldavel.renaissance_core.RenaissanceCore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Plays the game's part: loads the mod, starts a single-player game, summons the named creatures (all of the mod's when
 * none is named) three blocks in front of the player, runs 40 ticks and prints a line per creature.
 */
public class Example {
    public static void main(String[] args) {
        Loader.load(RenaissanceCore.class, Side.CLIENT, new File("target/config"));
        Minecraft game = Minecraft.startSinglePlayer();
        List<String> names = new ArrayList<>();
        if (args.length == 0) {
            for (ResourceLocation name : EntityList.getEntityNameList())
                if (name.getResourceDomain().equals(RenaissanceCore.MODID)) names.add(name.toString());
        } else {
            // Arguments are taken as given, so a bare name such as samurai falls under
            // ResourceLocation's default domain rather than the mod's.
            for (String name : args) names.add(name);
        }

        Vec3d look = game.serverPlayer.func_70040_Z();
        List<Entity> summoned = new ArrayList<>();
        List<String> summonedNames = new ArrayList<>();
        for (String name : names) {
            Entity entity = EntityList.createEntityByIDFromName(new ResourceLocation(name), game.serverWorld);
            // A name with no registered entity is reported and skipped before either list grows,
            // which keeps the two lists aligned.
            if (entity == null) {
                System.out.println("unknown entity: " + name);
                continue;
            }
            // Only the x and z parts of look are used, so the height stays the player's: with look
            // = (0, y, 1) and the player at (10, 64, 10), the creature lands at (10, 64, 13).
            entity.func_70012_b(game.serverPlayer.field_70165_t + look.field_72450_a * 3, game.serverPlayer.field_70163_u, game.serverPlayer.field_70161_v + look.field_72449_c * 3, 0.0F, 0.0F);
            if (entity instanceof EntityLiving)
                ((EntityLiving) entity).func_180482_a(game.serverWorld.func_175649_E(entity.func_180425_c()), null);
            game.serverWorld.func_72838_d(entity);
            summoned.add(entity);
            summonedNames.add(name);
        }

        // Forty ticks is two seconds of game time at twenty ticks a second.
        for (int tick = 0; tick < 40; tick++) game.tick();

        for (int i = 0; i < summoned.size(); i++) {
            Entity entity = summoned.get(i);
            String health = entity instanceof EntityLivingBase ? String.format("%.1f", ((EntityLivingBase) entity).func_110143_aJ()) : "-";
            // Dead creatures are still printed, because summoned keeps every reference; they show
            // as dead rather than being left out.
            System.out.printf("%s at (%.2f, %.2f, %.2f) health %s %s%n", summonedNames.get(i), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, health, entity.field_70128_L ? "dead" : "alive");
        }
    }
}
