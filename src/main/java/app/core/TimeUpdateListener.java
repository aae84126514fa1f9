/*
 * Declares a callback taking one int and two long values.
 */
package app.core;

public interface TimeUpdateListener {
    void onUpdate(int from, long to, long all);
}
