package app.core;

/** Builds dialogs; readFlag reads a flag that may be unset as false. */
public final class DialogFactory {
    public static boolean readFlag(Boolean flag) {
        return flag != null && flag;
    }
}
