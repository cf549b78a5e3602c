// Stand-in for Minecraft (not served here), written for this project: the item renderer; an enchanted item's glint scrolls with the time.
package net.minecraft;

import java.util.Locale;

public class class_918 {
    public static void renderGlint(TextureManager textureManager, Runnable drawer, int scale) {
        float offsetU = (float) (class_156.method_658() % 3000L) / 3000.0F / 8.0F;
        float offsetV = (float) (class_156.method_658() % 4873L) / 4873.0F / 8.0F;
        class_310.show(String.format(Locale.ROOT, "glint at %.4f, %.4f", offsetU, offsetV));
        drawer.run();
    }

    public static class TextureManager {
    }
}
