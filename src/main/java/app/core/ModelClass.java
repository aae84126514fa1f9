package app.core;

/**
 * A section of the settings list: its title and key. The callers pass the other values as
 * defaults, which mask marks (bit n for argument n).
 */
public final class ModelClass {
    public final String title;
    public final String key;

    public ModelClass(int id, String title, String key, long time, int icon, int mask) {
        this.title = title;
        this.key = key;
    }
}
