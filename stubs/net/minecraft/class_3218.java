// Stand-in for Minecraft (not served here), written for this project: a world on the server: its entities, saved in the world's folder.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_3218 extends class_1937 {
    private final WorldSaveHandler saveHandler;
    private final LongSet forcedChunks = new LongOpenHashSet();
    private final List<class_1297> entities = new CopyOnWriteArrayList<>();

    public class_3218(class_2874 type, File worldDir) {
        super(type);
        this.saveHandler = new WorldSaveHandler(worldDir);
    }

    public LongSet method_17984() {
        return forcedChunks;
    }

    public WorldSaveHandler method_17982() {
        return saveHandler;
    }

    public void spawnEntity(class_1297 entity) {
        entities.add(entity);
        class_310.show("[World] " + entity);
    }

    public <T extends class_1297> List<T> getEntities(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity)) found.add(type.cast(entity));
        }
        return found;
    }

    /**
     * Ticking only counts down player join invulnerability here; Minecraft's world tick also moves
     * entities, time, weather and chunks.
     */
    public void tick() {
        for (class_3222 player : getEntities(class_3222.class)) player.playerTick();
    }
}
