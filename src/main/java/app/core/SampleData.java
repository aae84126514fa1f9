package app.core;

/**
 * The data of one queued input sample, handed to {@link CodecWrapper#queueSample}.
 */
public final class SampleData {
}
