/*
 * Interface to read and overwrite a float tick time on implementing objects.
 */
package me.dean.fabric_tas.duck;

public interface DuckRenderTickCounter {
    float getTickTime();

    void setTickTime(float tickTime);
}
