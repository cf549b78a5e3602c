// Stand-in for Minecraft (not served here), written for this project: the piglin's brain: bartering for gold.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_4838 {
    /**
     * The barter table: item, least and most count, weight.
     */
    private static final Object[][] BARTER_TABLE = {
            {class_1802.field_8281, 1, 1, 40},
            {class_1802.field_8634, 2, 4, 10},
            {class_1802.GRAVEL, 8, 16, 40},
            {class_1802.LEATHER, 2, 4, 40},
            {class_1802.STRING, 3, 9, 20},
            {class_1802.QUARTZ, 5, 12, 20}};

    /**
     * The piglin takes gold and throws its barter toward the nearest player, or at its feet.
     */
    public static void barter(class_4836 piglin) {
        // Any player in the world counts, by horizontal distance; Minecraft throws toward the
        // nearest player the piglin sees.
        class_243 target = piglin.method_19538();
        double best = Double.MAX_VALUE;
        for (class_3222 player : ((class_3218) piglin.world).getEntities(class_3222.class)) {
            double dx = player.field_5987 - piglin.field_5987;
            double dz = player.field_6035 - piglin.field_6035;
            double distance = dx * dx + dz * dz;
            if (distance < best) {
                best = distance;
                target = player.method_19538();
            }
        }
        drop(piglin, getBarteredItem(piglin.world.random), target);
    }

    private static List<class_1799> getBarteredItem(Random random) {
        int total = 0;
        for (Object[] entry : BARTER_TABLE) total += (int) entry[3];
        int roll = random.nextInt(total);
        List<class_1799> loot = new ArrayList<>();
        for (Object[] entry : BARTER_TABLE) {
            roll -= (int) entry[3];
            if (roll < 0) {
                int least = (int) entry[1];
                loot.add(new class_1799((Item) entry[0], least + random.nextInt((int) entry[2] - least + 1)));
                break;
            }
        }
        return loot;
    }

    private static void drop(class_4836 piglin, List<class_1799> list, class_243 pos) {
        piglin.method_6104(class_1268.MAIN);
        for (class_1799 stack : list) class_4215.method_19949(piglin, stack, pos);
    }
}
