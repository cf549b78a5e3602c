/*
 * Interface that exposes an integer key code from the object implementing it.
 */
package me.dean.fabric_tas.duck;

public interface DuckMixinKeybinding {
    int getKeyCode();
}
