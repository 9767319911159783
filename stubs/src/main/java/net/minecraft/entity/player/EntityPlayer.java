// Stand-in for Minecraft 1.12.2's EntityPlayer: attack damage 1, an inventory that holds its equipment, and a tick event each tick.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EntityPlayer extends EntityLivingBase {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final InventoryPlayer field_71071_by = new InventoryPlayer();

    public EntityPlayer(World world, UUID id) {
        super(world);
        entityUniqueID = id;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Posts only the END phase; Forge also posts a START phase before the update.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        // The held item is always slot 0 here; Minecraft uses the selected hotbar slot.
        return field_71071_by.func_70301_a(field_71071_by.slotIndex(slot));
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        field_71071_by.setInventorySlotContents(field_71071_by.slotIndex(slot), stack);
    }
}
