// Part of the Fragmentum stand-in: runs the tag post-processors when a registry binds its tags.
package dev.midelix.fragmentum.mixin;

import dev.midelix.fragmentum.api.common.tags.TagPostProcessors;
import java.util.Map;
import net.minecraft.class_2378;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2378.class)
public abstract class MixinRegistry {

    @Inject(method = "bindTags", at = @At("HEAD"))
    private void fragmentum$postProcess(Map tags, CallbackInfo ci) {
        TagPostProcessors.apply((class_2378) (Object) this, tags);
    }
}
