/*
 * Holds a major.minor.patch version, where omitted parts stay 0, so new Version(2) is 2.0.0.
 */
package app.core;

public final class Version {
    public int major = 0;
    public int minor = 0;
    public int patch = 0;

    public Version(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    public Version() {
    }

    public Version(int i) {
        this.major = i;
    }
}
