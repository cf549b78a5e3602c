// Stand-in for Minecraft (not served here), written for this project: the subtitles: each sound's subtitle stays 3000 ms, fading.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class class_359 extends class_332 implements class_1145 {
    private final List<Object[]> entries = new ArrayList<>();

    @Override
    public void onSoundPlayed(class_1113 sound) {
        // Records every sound by its id, including repeats. Minecraft skips sounds that have no
        // subtitle and refreshes a subtitle that is already shown.
        entries.add(new Object[]{sound.getId(), class_156.method_658()});
    }

    public void render() {
        long now = class_156.method_658();
        Iterator<Object[]> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object[] entry = iterator.next();
            long age = now - (long) entry[1];
            if (age >= 3000L) {
                iterator.remove();
            } else {
                class_310.show(String.format(Locale.ROOT, "subtitle %s (%.0f%% faded)", entry[0], age / 3000.0F * 100));
            }
        }
    }
}
