// Stand-in for Minecraft (not served here), written for this project: the game renderer, with no post-processing shader loaded.
package net.minecraft;

public class GameRenderer {
    private ShaderEffect shader;

    public boolean method_3175() {
        return shader != null;
    }

    public ShaderEffect method_3183() {
        return shader;
    }

    public interface ShaderEffect {
        String method_1260();
    }
}
