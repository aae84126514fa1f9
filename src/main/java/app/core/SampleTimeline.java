package app.core;

/** A run of audio samples at a sample rate. */
public final class SampleTimeline {
    public final long sampleRate;
    public final long sampleCount;

    public SampleTimeline(long sampleRate, long sampleCount) {
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
    }
}
