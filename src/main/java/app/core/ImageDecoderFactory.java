package app.core;

import android.content.Context;

/** Makes the image decoders of an image renderer; kind 1 is the only kind built. */
public final class ImageDecoderFactory {
    public final Context context;
    public final int kind;

    public ImageDecoderFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
