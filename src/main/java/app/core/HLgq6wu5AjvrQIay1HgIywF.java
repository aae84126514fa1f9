package app.core;

/** A mutable flag. */
public final class HLgq6wu5AjvrQIay1HgIywF {
    public volatile boolean value;
}
