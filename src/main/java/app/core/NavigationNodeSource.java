package app.core;

/** Gives the screen to show now. */
public interface NavigationNodeSource {
    NavigationNode value();
}
