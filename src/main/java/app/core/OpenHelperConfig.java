package app.core;

/**
 * How a database is opened: in context, under name, as callback says. firstFlag keeps it in the
 * no-backup directory; secondFlag allows losing its data to recover from corruption.
 */
public final class OpenHelperConfig {
    public final Object context;
    public final Object name;
    public final Object callback;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public OpenHelperConfig(Object context, Object name, Object callback, boolean firstFlag, boolean secondFlag) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
