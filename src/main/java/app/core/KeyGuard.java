package app.core;

/** Guards the key of a theme file; it keeps the mode and flag it was made with. */
public final class KeyGuard {
    public final int mode;
    public final boolean flag;

    public KeyGuard(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }
}
