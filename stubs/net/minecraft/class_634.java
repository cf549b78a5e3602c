// Stand-in for Minecraft (not served here), written for this project: the client's connection to the server.
package net.minecraft;

public class class_634 {
    /**
     * The advancements, shown by the advancements screen; the stand-in keeps none.
     */
    public Object method_2869() {
        return null;
    }
}
