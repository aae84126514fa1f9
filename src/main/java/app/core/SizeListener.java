package app.core;

/** Told the new size of what it follows. */
public interface SizeListener {
    void onResize(int width, int height);
}
