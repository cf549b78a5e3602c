// Stand-in for Minecraft (not served here), written for this project: the server's players.
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_3324 {
    private final List<class_3222> players = new CopyOnWriteArrayList<>();

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 getPlayer(UUID id) {
        for (class_3222 player : players) {
            if (player.profile.getId().equals(id)) return player;
        }
        return null;
    }
}
