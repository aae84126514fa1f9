package app.core;

import android.graphics.ImageDecoder;

/** Decodes into software bitmaps, whose pixels the CPU can read. */
public final class SoftwareAllocatorListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        MediaPlayerCard.configureDecoder(decoder);
    }
}
