package app.core;

/**
 * Smooth two-dimensional value noise in -1..1. The same point and seed always give the same
 * value; nearby points give nearby values.
 */
public final class Noise {
    private Noise() {
    }

    public static float sample(double x, double y, long seed) {
        double fx = Math.floor(x);
        double fy = Math.floor(y);
        long ix = (long) fx;
        long iy = (long) fy;
        double tx = fade(x - fx);
        double ty = fade(y - fy);
        double top = lerp(lattice(ix, iy, seed), lattice(ix + 1, iy, seed), tx);
        double bottom = lerp(lattice(ix, iy + 1, seed), lattice(ix + 1, iy + 1, seed), tx);
        return (float) lerp(top, bottom, ty);
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6.0d - 15.0d) + 10.0d);
    }

    private static double lerp(double a, double b, double t) {
        return a + (b - a) * t;
    }

    /** A value in -1..1 fixed for each lattice point and seed. */
    private static double lattice(long x, long y, long seed) {
        long h = seed * 0x9E3779B97F4A7C15L + x * 0xBF58476D1CE4E5B9L + y * 0x94D049BB133111EBL;
        h ^= h >>> 31;
        h *= 0xD6E8FEB86659FD93L;
        h ^= h >>> 32;
        return ((h >>> 11) * 0x1.0p-53) * 2.0d - 1.0d;
    }
}
