// Stand-in for Cronet's org.chromium.net.UploadDataSink (Chromium network stack), which no served
// package provides. Only what the app's callers use.
package org.chromium.net;

public abstract class UploadDataSink {
    /** A read finished; finalChunk is true for the last chunk of a chunked upload. */
    public abstract void onReadSucceeded(boolean finalChunk);

    public abstract void onRewindSucceeded();
}
