package app.core;

/** Told when what it follows is updated. */
public interface UpdateListener {
    void onUpdate();
}
