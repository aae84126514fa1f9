package app.core;

/** Told when what it follows is reset. */
public interface ResetListener {
    void onReset();
}
