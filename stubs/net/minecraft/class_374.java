// Stand-in for Minecraft (not served here), written for this project: the toasts in the corner of the screen, each shown for 5000 ms.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
    private final List<class_375> entries = new ArrayList<>();

    public void add(String text) {
        entries.add(new class_375(text));
    }

    public void draw() {
        // Draws every toast at once; Minecraft shows five and queues the rest.
        entries.removeIf(entry -> entry.draw(0, entries.indexOf(entry) * 32));
    }

    public static class class_375 {
        private final String text;
        private long startTime = -1L;

        public class_375(String text) {
            this.text = text;
        }

        /**
         * Draws the toast; true once its time is over.
         */
        public boolean draw(int x, int y) {
            long time = class_156.method_658();
            if (startTime == -1L) startTime = time;
            class_310.show("toast \"" + text + "\" shown for " + (time - startTime) + " ms");
            return time - startTime >= 5000L;
        }
    }
}
