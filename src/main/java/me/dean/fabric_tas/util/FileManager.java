/*
 * Static helpers for text files and folder trees, used by the save-state code. write and read turn
 * text into lines and back, and read(path, key) looks up "key:value" lines in such a file. copy
 * and delete walk folder trees recursively, while getLatestSavedState and getSavedLevelDat search
 * one folder for entries named after a world. No method keeps state between calls.
 */
package me.dean.fabric_tas.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.jetbrains.annotations.Nullable;

public class FileManager {
    /*
     * Define how we write to a file
     */
    public static void write(Path path, String content) throws IOException {
        try (BufferedWriter writer = Files.newBufferedWriter(path)) {
            // String.split drops trailing empty strings, so "a\n" and "a" both write the single
            // line "a" followed by the platform line separator.
            for (String s : content.split("\n")) {
                writer.write(s);
                writer.newLine();
            }
        }
    }

    /*
    Define how we read from a file
     */
    public static String read(Path path) throws IOException {
        // A missing file reads as empty text, and its parent folders are created as a side effect
        // so that a later write can succeed.
        if (!path.toFile().exists()) {
            path.toFile().getParentFile().mkdirs();
            return "";
        } else {
            try (BufferedReader reader = Files.newBufferedReader(path)) {
                StringBuilder out = new StringBuilder();
                String input;
                while ((input = reader.readLine()) != null) {
                    // Each line gets "\n" back whatever separator the file used, so a non-empty
                    // result always ends with "\n".
                    out.append(input).append("\n");
                }
                return out.toString();
            }
        }
    }

    /*
     * Copy from the location of the given file object to a desired location
     */
    public static void copy(File from, File to) throws IOException {
        // For a missing target this creates its parent folder, so a file copy into a fresh tree
        // has somewhere to land.
        if (!to.exists()) {
            if (to.isDirectory()) to.mkdirs();
            else to.getParentFile().mkdirs();
        }
        // Folders are copied by creating the target and recursing into each child, while files
        // fall through to a byte copy. Existing target files are overwritten, but extra files
        // already in the target are kept, which is why callers delete the target first.
        if (from.isDirectory()) {
            to.mkdirs();
            String files[] = from.list();
            for (String file : files) {
                File srcFile = new File(from, file);
                File destFile = new File(to, file);
                copy(srcFile, destFile);
            }
        } else {
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                // Bytes move in 1024-byte chunks, and write uses length so the last, partial chunk
                // adds no stale bytes.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
            }
        }
    }

    /*
     * Define how we read something from a file
     */
    @Nullable
    public static String read(Path path, String key) throws IOException {
        // Example: a line "speed:2" with key "SPEED" returns "2". Lines starting with "#" are
        // skipped, and a line with more than one colon splits into three or more parts and never
        // matches. Returns null when no line matches, including for a missing file, which read
        // turns into empty text.
        String[] lines = read(path).split("\n");
        for (String line : lines) {
            if (!line.startsWith("#")) {
                String[] parts = line.split(":");
                if (parts.length == 2 && parts[0].equalsIgnoreCase(key)) {
                    return parts[1];
                }
            }
        }
        return null;
    }

    /*
     * Create an empty file, or with directory true an empty folder, along with its parent folders
     */
    public static void create(File file, boolean directory) throws IOException {
        if (directory) {
            file.mkdirs();
        } else {
            // createNewFile leaves an existing file as it is.
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
    }

    /*
     * Define how we delete a file or folder
     */
    public static void delete(File file) {
        // Children go first because File.delete removes a folder only when it is empty; for a
        // missing path, nothing happens.
        if (file.isDirectory()) {
            String[] files = file.list();
            for (String fileName : files) {
                File srcFile = new File(file, fileName);
                delete(srcFile);
            }
        }
        file.delete();
    }

    /*
     * Get the latest saved state of a world
     */
    @Nullable
    public static File getLatestSavedState(File parentDirectory, String worldName) {
        // Starting at 0 means only indices above zero can be chosen, and on a tie the first folder
        // seen is kept.
        int index = 0;
        File targetDirectory = null;
        String[] stateNames = parentDirectory.list();
        if (stateNames == null) return null;
        for (String stateName : stateNames) {
            File stateDirectory = new File(parentDirectory, stateName);
            if (stateDirectory.exists() && stateDirectory.isDirectory()) {
                // Example: "World-saved_state_12" splits into "World" and "12", giving index 12.
                // "World-undo_load" splits into one part and is skipped, as are names whose suffix
                // is not an integer.
                String[] values = stateDirectory.getName().split("-saved_state_");
                if (values.length == 2 && values[0].equals(worldName)) {
                    System.out.println(values[1]);
                    int tempIndex;
                    try {
                        tempIndex = Integer.parseInt(values[1]);
                    } catch (NumberFormatException ignored) {
                        continue;
                    }
                    if (index < tempIndex) {
                        index = tempIndex;
                        targetDirectory = stateDirectory;
                    }
                }
            }
        }
        // Null when no folder matches.
        return targetDirectory;
    }

    /*
     * Get the saved level dat file of a world
     */
    @Nullable
    public static File getSavedLevelDat(File parentDirectory, String worldName) {
        // Returns the plain file named exactly "<worldName>.dat" in parentDirectory, or null when
        // there is none or the folder can't be listed.
        String[] fileNames = parentDirectory.list();
        if (fileNames == null) return null;
        for (String fileName : fileNames) {
            File file = new File(parentDirectory, fileName);
            if (file.exists() && !file.isDirectory()) {
                if (file.getName().equals(worldName + ".dat")) return file;
            }
        }
        return null;
    }
}
