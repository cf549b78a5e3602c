// Stand-in for Minecraft (not served here), written for this project: the client's brand, as a mod loader reports it.
package net.minecraft.client;

public class ClientBrandRetriever {
    public static String getClientModName() {
        // Always "fabric"; Minecraft returns "vanilla" unless a mod loader changes it.
        return "fabric";
    }
}
