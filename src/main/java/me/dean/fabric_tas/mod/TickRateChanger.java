/*
 * Holds the length of one tick in milliseconds and copies it into the render tick counter reached
 * through class_310.method_1551(). Players can change it by chat command or by keybinding, and
 * only the six lengths in tickTimes are accepted, which give 1, 2, 4, 5, 10 or 20 ticks per
 * second. The command path queues apply() onto the client, while the keybinding path calls apply()
 * directly from the client tick callback. The get command reads the value back from the counter,
 * so it shows what was last applied.
 */
package me.dean.fabric_tas.mod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dean.fabric_tas.duck.DuckMinecraftClient;
import me.dean.fabric_tas.duck.DuckRenderTickCounter;
import me.dean.fabric_tas.util.ConfigLoader;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class TickRateChanger {
    /**
     * Allowed tick lengths in milliseconds, ordered from slowest to fastest. The keybindings step
     * through them by index, so index 0 (1000 ms, 1 tick per second) is the slowest and index 5
     * (50 ms, 20 per second) is the fastest.
     */
    private static final List<Float> tickTimes = new ArrayList<>(Arrays.asList(1000F, 500F, 250F, 200F, 100F, 50F));
    /**
     * Shared by the command handler and the client tick callback, which run on different threads;
     * apply() reads it on the client thread. Starts at 50 ms, which is 20 ticks per second.
     */
    public static volatile float tickTime = 50F;
    public static float passedTickTime = 0F;
    public static long timeOffset;

    /**
     * A new value in tickTime has no effect until this runs, so every assignment to tickTime below
     * is followed by a call here.
     */
    public static void apply() {
        ((DuckRenderTickCounter)((DuckMinecraftClient)class_310.method_1551()).getRenderTickCounter()).setTickTime(tickTime);
    }

    /**
     * Reports the rate as 1000 divided by the counter's tick length, so 250 ms gives 4.0, and
     * always returns 1.
     */
    private static int getCommand(CommandContext<class_2168> context) throws CommandSyntaxException {
        context
                .getSource()
                .method_9207()
                .method_9203(new class_2588("translation.fabricTAS.tickRate.get", 1000F / ((DuckRenderTickCounter)((DuckMinecraftClient)class_310.method_1551()).getRenderTickCounter()).getTickTime()));
        return 1;
    }

    private static int setCommand(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context
                .getSource()
                .method_9207();
        // The argument is limited to 1..20 by initializeCommands. A rate counts only if 1000
        // divided by it exactly equals a listed length: 4 gives 250.0 and is accepted, but 3 gives
        // 333.33 and returns 0 with nothing changed.
        float tickTime = 1000F / LongArgumentType.getLong(context, "tickRate");
        if (!tickTimes.contains(tickTime)) {
            if (ConfigLoader.output) {
                player.method_9203(new class_2588("translation.fabricTAS.tickRate.invalid"));
            }
            return 0;
        }
        // The local tickTime shadows the field, so the class name is needed here. The old rate is
        // captured before the field is overwritten so the message can show both.
        float tickRate = 1000F / TickRateChanger.tickTime;
        TickRateChanger.tickTime = tickTime;
        float newTickRate = 1000F / tickTime;
        if (ConfigLoader.output) {
            player.method_9203(new class_2588("translation.fabricTAS.tickRate.set", tickRate, newTickRate));
        }
        // Commands run on the server thread; the render tick counter is the client's.
        class_310.method_1551().execute(TickRateChanger::apply);
        return 1;
    }

    /**
     * /tickrate and /tickrate get report the rate, while /tickrate <tickRate> and /tickrate set
     * <tickRate> change it.
     */
    public static void initializeCommands(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("tickrate")
                .executes(TickRateChanger::getCommand)
                .then(
                        class_2170.method_9247("get")
                                .executes(TickRateChanger::getCommand)
                )
                .then(
                        class_2170.method_9244("tickRate", LongArgumentType.longArg(1, 20))
                        .executes(TickRateChanger::setCommand)
                )
                .then(
                        class_2170.method_9247("set")
                                .then(
                                        class_2170.method_9244("tickRate", LongArgumentType.longArg(1, 20))
                                                .executes(TickRateChanger::setCommand)
                                )
                )
        );
    }

    public static void initializeKeybindings() {
        // Registered with GLFW_KEY_UNKNOWN, so these start unbound until the player assigns a key.
        class_304 slower = KeyBindingHelper.registerKeyBinding(new class_304("key.fabricTAS.tickRate.slower", class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN, "category.fabricTAS.tickRate"));
        class_304 faster = KeyBindingHelper.registerKeyBinding(new class_304("key.fabricTAS.tickRate.faster", class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN, "category.fabricTAS.tickRate"));
        class_304 reset = KeyBindingHelper.registerKeyBinding(new class_304("key.fabricTAS.tickRate.reset", class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN, "category.fabricTAS.tickRate"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each true result of method_1436 steps one place toward index 0, clamped there.
            // Format arguments are evaluated left to right, so the old length is read before the
            // nested assignment: 100 ms becomes 200 ms and prints 10.0 then 5.0.
            while (slower.method_1436()) {
                class_310.method_1551().field_1724.method_9203(
                        new class_2585(String.format("Previous tick rate: %.1f; Current tick rate: %.1f",
                                1000F / tickTime,
                                1000F / (tickTime = tickTimes.get(Math.max(0, Math.min(tickTimes.size() - 1, tickTimes.indexOf(tickTime) - 1))))))
                );
                apply();
            }
            // Steps toward index 5, clamped there, so 100 ms becomes 50 ms and prints 10.0 then
            // 20.0. A length not in the list gives indexOf -1, which lands on index 0 in either
            // direction.
            while (faster.method_1436()) {
                class_310.method_1551().field_1724.method_9203(
                        new class_2585(String.format("Previous tick rate: %.1f; Current tick rate: %.1f",
                                1000F / tickTime,
                                1000F / (tickTime = tickTimes.get(Math.max(0, Math.min(tickTimes.size() - 1, tickTimes.indexOf(tickTime) + 1))))))
                );
                apply();
            }
            while (reset.method_1436()) {
                class_310.method_1551().field_1724.method_9203(
                        new class_2585(String.format("Previous tick rate: %.1f; Current tick rate: %.1f",
                                1000F / tickTime,
                                1000F / (tickTime = 50F)))
                );
                apply();
            }
        });
    }
}
