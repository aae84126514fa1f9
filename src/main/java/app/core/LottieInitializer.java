package app.core;

/**
 * The second value the at-a-glance styles list hands its presenter: the clock formatter whose
 * time and date texts the style previews show.
 */
public interface LottieInitializer {
}
