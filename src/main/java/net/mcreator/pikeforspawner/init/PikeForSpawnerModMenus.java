/*
 * Registers the controller GUI's menu type. IMenuTypeExtension.create builds a type whose client
 * side is constructed from the extra data the server sends, which the menu's constructor reads as
 * a block position.
 */
package net.mcreator.pikeforspawner.init;

import net.mcreator.pikeforspawner.PikeForSpawnerMod;
import net.mcreator.pikeforspawner.world.inventory.SpawnercontrollerguiMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PikeForSpawnerModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, PikeForSpawnerMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<SpawnercontrollerguiMenu>> SPAWNERCONTROLLERGUI = REGISTRY.register("spawnercontrollergui",
			() -> IMenuTypeExtension.create(SpawnercontrollerguiMenu::new));
}
