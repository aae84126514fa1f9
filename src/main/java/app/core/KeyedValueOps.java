package app.core;

/** An element of a context (ClockHolder) that is a context by itself, found by its key. */
public interface KeyedValueOps extends ClockHolder {
    /** Folds this element into initial with block.create(initial, this). */
    Object accept(SuspendBlock block, Object initial);

    Key getKey();

    /** This element when key is its key, else null. */
    KeyedValueOps replaceKey(Key key);

    /** The context left after taking out the element of key. */
    ClockHolder withKey(Key key);

    /** This context plus context; the elements of context replace those of the same key. */
    ClockHolder combine(ClockHolder context);
}
