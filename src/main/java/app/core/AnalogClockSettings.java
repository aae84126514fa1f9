package app.core;

/**
 * Settings of the analog clock tile: the dial style.
 */
public final class AnalogClockSettings extends TileSettings {
    public final int style;

    public AnalogClockSettings(int style) {
        this.style = style;
    }
}
