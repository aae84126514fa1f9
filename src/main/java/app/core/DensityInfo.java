package app.core;

/** How many pixels one dp is. */
public interface DensityInfo {
    float getDensity();
}
