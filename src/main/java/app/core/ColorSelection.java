package app.core;

/** Which theme colour is chosen: the default one or one by index. */
public interface ColorSelection {
}
