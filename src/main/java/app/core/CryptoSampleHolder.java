/*
 * Mutable holder pairing one MediaCodec.CryptoInfo, allocated with the object, with a sample's
 * mode, offset, track and timestamp.
 */
package app.core;

import android.media.MediaCodec;

public final class CryptoSampleHolder {
    public int mode;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int offset;
    public int trackIndex;
    public long presentationTimeUs;
}
