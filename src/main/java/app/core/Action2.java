package app.core;

import androidx.core.util.Consumer;

/** A callback that takes one value, in the form androidx's listeners and WorkManager's handlers take. */
public interface Action2 extends Consumer<Object> {
}
