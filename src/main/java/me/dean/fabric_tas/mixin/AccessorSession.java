/*
 * Mixin accessor that returns the session's directory Path, reached through the session that
 * AccessorMinecraftServer exposes.
 */
package me.dean.fabric_tas.mixin;

import java.nio.file.Path;

import net.minecraft.class_32;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_32.class_5143.class)
public interface AccessorSession {
    @Accessor("directory")
    Path getDirectory();
}
