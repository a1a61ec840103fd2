/*
 * A plain metal block with raw-iron map colour, hardness 3.0 and blast resistance 6.0, dropping
 * only with the correct tool; the controller's region scan uses exactly two of these as opposite
 * corners.
 */
package net.mcreator.pikeforspawner.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class SpawnerBorderBlock extends Block {
    public SpawnerBorderBlock() {
        super(BlockBehaviour.Properties.of()
                .mapColor(MapColor.RAW_IRON)
                .sound(SoundType.METAL)
                .strength(3.0F, 6.0F)
                .requiresCorrectToolForDrops());
    }
}
