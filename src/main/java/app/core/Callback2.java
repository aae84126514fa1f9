/*
 * Reports either a chosen tile selection or a dismissal with none.
 */
package app.core;

public interface Callback2 {
    void onSelect(TileSelection tileSelection);
    void onDismiss();
}
