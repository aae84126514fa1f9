package app.core;

/** The image renderer, decoding with decoders from the factory. */
public final class ImageTrackRenderer extends TrackRenderer {
    public final ImageDecoderFactory decoderFactory;

    public ImageTrackRenderer(ImageDecoderFactory decoderFactory) {
        super(4);
        this.decoderFactory = decoderFactory;
    }
}
