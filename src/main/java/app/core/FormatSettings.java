package app.core;

/** Track selection settings; passthroughEnabled limits multichannel audio to what the device can play. */
public final class FormatSettings {
    public final boolean passthroughEnabled;

    public FormatSettings(boolean passthroughEnabled) {
        this.passthroughEnabled = passthroughEnabled;
    }
}
