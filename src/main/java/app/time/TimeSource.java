/*
 * Supplies the current time as a long through its single method, now().
 */
package app.time;

public interface TimeSource {
    long now();
}
