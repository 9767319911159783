/*
 * Checks, in a game started by ModTest, that loading the mod registered its client proxy,
 * entities, items, block, tile entity, player capability, config file and mixin configs. It also
 * checks that the verdant charm and ring craft into each other, and that both thaumaturge entities
 * render with textures under the mod's own id. Crafting goes through craft(), which fills a 3 by 3
 * grid and asks CraftingManager for the result in the server world.
 */
package com.beldavel.renaissance_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.beldavel.renaissance_core.blocks.RCBlocks;
import com.beldavel.renaissance_core.blocks.TileQuicksilverCrucible;
import com.beldavel.renaissance_core.capability.ICapConcilium;
import com.beldavel.renaissance_core.items.RCItems;
import com.beldavel.renaissance_core.proxy.ClientProxy;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

import thaumcraft.api.items.ItemsTC;

public class RenaissanceCoreTest extends ModTest {

    @Test
    public void loadRegistersTheModsParts() throws Exception {
        assertTrue(RenaissanceCore.proxy instanceof ClientProxy);
        // Each of these eleven names must produce an entity through EntityList, in the same id
        // form that summon() uses.
        for (String name : new String[] {"mad_thaumaturge", "crimson_paladin", "samurai", "strayed_mirror", "quicksilver_elemental", "thaum_gib",
                "golem_bydlo", "ethereal_shackles", "concentrated_warp_charge", "thaumaturge", "crimson_pontifex"})
            assertNotNull(name, EntityList.createEntityByIDFromName(new ResourceLocation(RenaissanceCore.MODID, name), world));
        assertSame(RCItems.verdantRing, ForgeRegistries.ITEMS.getValue(new ResourceLocation(RenaissanceCore.MODID, "verdant_ring")));
        // The whole item registry must hold exactly 8 items, so any added or removed item
        // registration changes this count.
        assertEquals(8, ForgeRegistries.ITEMS.getValuesCollection().size());
        assertSame(RCBlocks.quicksilver_crucible, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(RenaissanceCore.MODID, "quicksilver_crucible")));
        assertNotNull(TileEntity.getKey(TileQuicksilverCrucible.class));
        assertNotNull(ICapConcilium.get(player));
        // loadMod deletes the config file before the first load. This line therefore proves the
        // load itself wrote quicksilverImmortality with false.
        assertTrue(new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8).contains("B:quicksilverImmortality=false"));
        // Each mixin config named by RFLoader is read from the classpath and must name the mod's
        // mixin package. If a name cannot be found, getResource gives null and the test fails.
        for (String config : new RFLoader().getMixinConfigs()) {
            String json = new String(Files.readAllBytes(Paths.get(getClass().getClassLoader().getResource(config).toURI())), StandardCharsets.UTF_8);
            assertTrue(json.contains("\"package\": \"com.beldavel.renaissance_core.mixin\""));
        }
    }

    /**
     * Stacks fill the slots from 0 onward. For example, craft(EMPTY, charm) leaves slot 0 empty
     * and puts the charm in slot 1.
     */
    private ItemStack craft(ItemStack... stacks) {
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        for (int i = 0; i < stacks.length; i++) grid.setInventorySlotContents(i, stacks[i]);
        return CraftingManager.findMatchingResult(grid, world);
    }

    @Test
    public void verdantCharmBecomesARingKeepingItsTag() {
        ItemStack charm = new ItemStack(ItemsTC.charmVerdant);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("type", 2);
        charm.func_77982_d(tag);
        // The charm sits in slot 1 behind an empty slot 0, so the recipe must accept it away from
        // the first slot. The ring it makes must keep the tag with type 2.
        ItemStack ring = craft(ItemStack.field_190927_a, charm);
        assertSame(RCItems.verdantRing, ring.func_77973_b());
        assertEquals(2, ring.func_77978_p().func_74762_e("type"));
    }

    @Test
    public void verdantRingBecomesACharmAndOtherGridsCraftNothing() {
        ItemStack charm = craft(new ItemStack(RCItems.verdantRing));
        assertSame(ItemsTC.charmVerdant, charm.func_77973_b());
        // The ring here has no tag, and the charm made from it must have none either.
        assertNull(charm.func_77978_p());
        // An empty grid, and a grid holding both a ring and a charm, must each give a stack whose
        // func_190926_b() is true.
        assertTrue(craft().func_190926_b());
        assertTrue(craft(new ItemStack(RCItems.verdantRing), new ItemStack(ItemsTC.charmVerdant)).func_190926_b());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void thaumaturgesAreDrawnWithTheirOwnTextures() {
        for (String name : new String[] {"thaumaturge", "mad_thaumaturge"}) {
            // Each thaumaturge is summoned into the client world game.field_71441_e. Rendering it
            // must bind textures/entity/<name>.png under the mod's id, for example
            // textures/entity/mad_thaumaturge.png.
            Entity entity = summon(game.field_71441_e, name, 0, 0, 3);
            Render renderer = RenderingRegistry.createRenderer(entity.getClass());
            renderer.func_76986_a(entity, 0, 0, 3, 0.0F, 1.0F);
            assertEquals(new ResourceLocation(RenaissanceCore.MODID, "textures/entity/" + name + ".png"), game.func_175598_ae().field_78724_e.boundTexture);
        }
    }
}
