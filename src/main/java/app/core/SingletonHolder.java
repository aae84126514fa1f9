/*
 * Holds one eagerly created shared instance; the class declares no other members.
 */
package app.core;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
