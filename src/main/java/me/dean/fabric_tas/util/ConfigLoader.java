/*
 * Keeps six feature switches as static booleans, stores them as key=value lines in
 * fabric-tas/config.txt, and exposes a /config command to show, set, clear or flip each one. The
 * file path is fixed in the static initializer from the canonical path of
 * class_310.method_1551().field_1697. load() parses the file into the fields and then calls
 * save(), so after every load the file is rewritten in save()'s layout. Every /config call also
 * ends in save(), and other classes read the fields directly; TickRateChanger, for example, checks
 * output before sending chat.
 */
package me.dean.fabric_tas.util;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.File;
import java.io.IOException;

import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;
import net.minecraft.class_310;

public class ConfigLoader {
    /**
     * These defaults hold until load() finds a matching key, and a key that is absent from the
     * file leaves its default in place.
     */
    public static boolean loader = true;
    public static boolean output = true;
    public static boolean glitchless = false;
    public static boolean invulnerability = true;
    public static boolean keystrokes = true;
    public static boolean minimalF3 = true;
    /**
     * Built once in the static block and used by both load() and save().
     */
    private static File configFile = null;

    static {
        try {
            // Joins the canonical path of field_1697, fabric-tas and config.txt with the platform
            // separator. On IOException only a stack trace is printed and the field keeps its
            // initial value.
            configFile = new File(
                    class_310.method_1551().field_1697.getCanonicalPath() +
                            File.separator +
                            "fabric-tas" +
                            File.separator +
                            "config.txt"
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a comment header, then glitchless, invulnerability, keystrokes and minimalF3 in that
     * order, with no newline after the last line. loader and output are not among the keys
     * written.
     */
    public static void save() throws IOException {
        FileManager.write(configFile.toPath(), "# This is a config file created by FabricTAS.\n" +
                "glitchless=" + glitchless + "\n" +
                "invulnerability=" + invulnerability + "\n" +
                "keystrokes=" + keystrokes + "\n" +
                "minimalF3=" + minimalF3);
    }

    /**
     * Creates the file if it is missing, reads it whole, and applies each recognised line to its
     * field. Keys the switch does not know fall through and are ignored.
     */
    public static void load() throws IOException {
        if (!configFile.exists()) FileManager.create(configFile, false);
        String content = FileManager.read(configFile.toPath());
        for (String line : content.split("\n")) {
            // Skips comment lines, including the header that save() writes.
            if (line.startsWith("#")) continue;
            // A line must split into exactly two parts. A blank line, a bare key or key= gives one
            // part, because String.split drops trailing empty strings, and a=b=c gives three, so
            // all of these are skipped.
            String[] args = line.split("=");
            if (args.length != 2) continue;
            // Only the exact lowercase text true sets a flag. True, yes, 1, or true followed by a
            // space or a carriage return all read as false.
            boolean value = args[1].equals("true");
            switch (args[0]) {
                case "loader":
                    loader = value;
                    break;
                case "output":
                    output = value;
                    break;
                case "glitchless":
                    glitchless = value;
                    break;
                case "invulnerability":
                    invulnerability = value;
                    break;
                case "keystrokes":
                    keystrokes = value;
                    break;
                case "minimalF3":
                    minimalF3 = value;
                    break;
            }
        }
        save();
    }

    /**
     * Handles every /config node. option picks the flag: 0 lists all six, then 1 loader, 2 output,
     * 3 glitchless, 4 invulnerability, 5 keystrokes, 6 minimalF3. action picks what to do: 0
     * report, 1 set false, 2 set true, 3 flip. These messages are sent whatever output holds.
     * Returns 0 only when saving fails.
     */
    private static int execute(CommandContext<class_2168> context, int option, int action) throws CommandSyntaxException {
        class_1657 player = context.getSource().method_9207();
        switch (option) {
            // The full listing ignores action, and initializeCommands pairs it only with 0.
            case 0:
                player.method_9203(new class_2585(String.format("Current 'loader' status: %s", loader)));
                player.method_9203(new class_2585(String.format("Current 'output' status: %s", output)));
                player.method_9203(new class_2585(String.format("Current 'glitchless' status: %s", glitchless)));
                player.method_9203(new class_2585(String.format("Current 'invulnerability' status: %s", invulnerability)));
                player.method_9203(new class_2585(String.format("Current 'keystrokes' status: %s", keystrokes)));
                player.method_9203(new class_2585(String.format("Current 'minimalF3' status: %s", minimalF3)));
                break;
            case 1:
                switch (action) {
                    case 0:
                        player.method_9203(new class_2585(String.format("Current 'loader' status: %s", loader)));
                        break;
                    case 1:
                        // Format arguments are evaluated left to right, so the first reads the old
                        // value and the second assigns and yields the new one. With loader true,
                        // this prints Previous true and Current false.
                        player.method_9203(new class_2585(String.format("Previous 'loader' status: %s; Current 'loader' status: %s", loader, loader = false)));
                        break;
                    case 2:
                        player.method_9203(new class_2585(String.format("Previous 'loader' status: %s; Current 'loader' status: %s", loader, loader = true)));
                        break;
                    case 3:
                        // Toggle flips whatever value is held, so false prints Previous false and
                        // Current true. Off and on print the same value twice when the flag
                        // already held it.
                        player.method_9203(new class_2585(String.format("Previous 'loader' status: %s; Current 'loader' status: %s", loader, loader = !loader)));
                        break;
                }
                break;
            case 2:
                switch (action) {
                    case 0:
                        player.method_9203(new class_2585(String.format("Current 'output' status: %s", output)));
                        break;
                    case 1:
                        // Turning output off also silences the chat messages TickRateChanger
                        // sends, since it checks this flag. The /config messages here are not
                        // affected.
                        player.method_9203(new class_2585(String.format("Previous 'output' status: %s; Current 'output' status: %s", output, output = false)));
                        break;
                    case 2:
                        player.method_9203(new class_2585(String.format("Previous 'output' status: %s; Current 'output' status: %s", output, output = true)));
                        break;
                    case 3:
                        player.method_9203(new class_2585(String.format("Previous 'output' status: %s; Current 'output' status: %s", output, output = !output)));
                        break;
                }
                break;
            case 3:
                switch (action) {
                    case 0:
                        player.method_9203(new class_2585(String.format("Current 'glitchless' status: %s", glitchless)));
                        break;
                    case 1:
                        player.method_9203(new class_2585(String.format("Previous 'glitchless' status: %s; Current 'glitchless' status: %s", glitchless, glitchless = false)));
                        break;
                    case 2:
                        player.method_9203(new class_2585(String.format("Previous 'glitchless' status: %s; Current 'glitchless' status: %s", glitchless, glitchless = true)));
                        break;
                    case 3:
                        player.method_9203(new class_2585(String.format("Previous 'glitchless' status: %s; Current 'glitchless' status: %s", glitchless, glitchless = !glitchless)));
                        break;
                }
                break;
            case 4:
                switch (action) {
                    case 0:
                        player.method_9203(new class_2585(String.format("Current 'invulnerability' status: %s", invulnerability)));
                        break;
                    case 1:
                        player.method_9203(new class_2585(String.format("Previous 'invulnerability' status: %s; Current 'invulnerability' status: %s", invulnerability, invulnerability = false)));
                        break;
                    case 2:
                        player.method_9203(new class_2585(String.format("Previous 'invulnerability' status: %s; Current 'invulnerability' status: %s", invulnerability, invulnerability = true)));
                        break;
                    case 3:
                        player.method_9203(new class_2585(String.format("Previous 'invulnerability' status: %s; Current 'invulnerability' status: %s", invulnerability, invulnerability = !invulnerability)));
                        break;
                }
                break;
            case 5:
                switch (action) {
                    case 0:
                        player.method_9203(new class_2585(String.format("Current 'keystrokes' status: %s", keystrokes)));
                        break;
                    case 1:
                        player.method_9203(new class_2585(String.format("Previous 'keystrokes' status: %s; Current 'keystrokes' status: %s", keystrokes, keystrokes = false)));
                        break;
                    case 2:
                        player.method_9203(new class_2585(String.format("Previous 'keystrokes' status: %s; Current 'keystrokes' status: %s", keystrokes, keystrokes = true)));
                        break;
                    case 3:
                        player.method_9203(new class_2585(String.format("Previous 'keystrokes' status: %s; Current 'keystrokes' status: %s", keystrokes, keystrokes = !keystrokes)));
                        break;
                }
                break;
            case 6:
                switch (action) {
                    case 0:
                        player.method_9203(new class_2585(String.format("Current 'minimalF3' status: %s", minimalF3)));
                        break;
                    case 1:
                        player.method_9203(new class_2585(String.format("Previous 'minimalF3' status: %s; Current 'minimalF3' status: %s", minimalF3, minimalF3 = false)));
                        break;
                    case 2:
                        player.method_9203(new class_2585(String.format("Previous 'minimalF3' status: %s; Current 'minimalF3' status: %s", minimalF3, minimalF3 = true)));
                        break;
                    case 3:
                        player.method_9203(new class_2585(String.format("Previous 'minimalF3' status: %s; Current 'minimalF3' status: %s", minimalF3, minimalF3 = !minimalF3)));
                        break;
                }
                break;
        }
        // Runs after every branch, including plain status reports, so even a status request
        // rewrites the file.
        try {
            save();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed save shows up only as a stack trace and a 0 result. By then the message has
            // been sent and the field has already changed in memory.
            return 0;
        }
        return 1;
    }

    /**
     * Builds /config status plus, for each flag, /config <flag> with an optional status, off, on
     * or toggle, where a bare /config <flag> acts as status. These numeric pairs must match
     * execute's switch cases, since an unmatched number skips every message but still saves and
     * returns 1.
     */
    public static void initializeCommands(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("config")
                .then(
                class_2170.method_9247("status")
                        .executes(context -> execute(context, 0, 0))
                )
                .then(
                        class_2170.method_9247("loader")
                                .executes(context -> execute(context, 1, 0))
                                .then(
                                        class_2170.method_9247("status")
                                                .executes(context -> execute(context, 1, 0))
                                )
                                .then(
                                        class_2170.method_9247("off")
                                                .executes(context -> execute(context, 1, 1))
                                )
                                .then(
                                        class_2170.method_9247("on")
                                                .executes(context -> execute(context, 1, 2))
                                )
                                .then(
                                        class_2170.method_9247("toggle")
                                                .executes(context -> execute(context, 1, 3))
                                )
                )
                .then(
                        class_2170.method_9247("output")
                                .executes(context -> execute(context, 2, 0))
                                .then(
                                        class_2170.method_9247("status")
                                                .executes(context -> execute(context, 2, 0))
                                )
                                .then(
                                        class_2170.method_9247("off")
                                                .executes(context -> execute(context, 2, 1))
                                )
                                .then(
                                        class_2170.method_9247("on")
                                                .executes(context -> execute(context, 2, 2))
                                )
                                .then(
                                        class_2170.method_9247("toggle")
                                                .executes(context -> execute(context, 2, 3))
                                )
                )
                .then(
                        class_2170.method_9247("glitchless")
                                .executes(context -> execute(context, 3, 0))
                                .then(
                                        class_2170.method_9247("status")
                                                .executes(context -> execute(context, 3, 0))
                                )
                                .then(
                                        class_2170.method_9247("off")
                                                .executes(context -> execute(context, 3, 1))
                                )
                                .then(
                                        class_2170.method_9247("on")
                                                .executes(context -> execute(context, 3, 2))
                                )
                                .then(
                                        class_2170.method_9247("toggle")
                                                .executes(context -> execute(context, 3, 3))
                                )
                )
                .then(
                        class_2170.method_9247("invulnerability")
                                .executes(context -> execute(context, 4, 0))
                                .then(
                                        class_2170.method_9247("status")
                                                .executes(context -> execute(context, 4, 0))
                                )
                                .then(
                                        class_2170.method_9247("off")
                                                .executes(context -> execute(context, 4, 1))
                                )
                                .then(
                                        class_2170.method_9247("on")
                                                .executes(context -> execute(context, 4, 2))
                                )
                                .then(
                                        class_2170.method_9247("toggle")
                                                .executes(context -> execute(context, 4, 3))
                                )
                )
                .then(
                        class_2170.method_9247("keystrokes")
                                .executes(context -> execute(context, 5, 0))
                                .then(
                                        class_2170.method_9247("status")
                                                .executes(context -> execute(context, 5, 0))
                                )
                                .then(
                                        class_2170.method_9247("off")
                                                .executes(context -> execute(context, 5, 1))
                                )
                                .then(
                                        class_2170.method_9247("on")
                                                .executes(context -> execute(context, 5, 2))
                                )
                                .then(
                                        class_2170.method_9247("toggle")
                                                .executes(context -> execute(context, 5, 3))
                                )
                )
                .then(
                        class_2170.method_9247("minimalF3")
                                .executes(context -> execute(context, 6, 0))
                                .then(
                                        class_2170.method_9247("status")
                                                .executes(context -> execute(context, 6, 0))
                                )
                                .then(
                                        class_2170.method_9247("off")
                                                .executes(context -> execute(context, 6, 1))
                                )
                                .then(
                                        class_2170.method_9247("on")
                                                .executes(context -> execute(context, 6, 2))
                                )
                                .then(
                                        class_2170.method_9247("toggle")
                                                .executes(context -> execute(context, 6, 3))
                                )
                )
        );
    }
}
