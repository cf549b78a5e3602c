// Stand-in for Minecraft (not served here), written for this project: something told of each sound played.
package net.minecraft;

public interface class_1145 {
    void onSoundPlayed(class_1113 sound);
}
