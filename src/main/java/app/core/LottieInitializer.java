package app.core;

/** Prepares the animations of the at-a-glance styles list. */
public interface LottieInitializer {
}
