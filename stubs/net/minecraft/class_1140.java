// Stand-in for Minecraft (not served here), written for this project: the sound system: plays a sound at its adjusted pitch and tells its listeners.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class class_1140 {
    private final List<class_1145> listeners = new ArrayList<>();

    public void registerListener(class_1145 listener) {
        listeners.add(listener);
    }

    public void play(class_1113 sound) {
        // Prints instead of playing audio, unlike Minecraft.
        class_310.show(String.format(Locale.ROOT, "[Sound] %s at pitch %.2f", sound.getId(), getAdjustedPitch(sound)));
        for (class_1145 listener : listeners) listener.onSoundPlayed(sound);
    }

    private float getAdjustedPitch(class_1113 sound) {
        return class_3532.method_15363(sound.method_4782(), 0.5F, 2.0F);
    }
}
