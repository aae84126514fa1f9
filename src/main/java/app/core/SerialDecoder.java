package app.core;

import kotlinx.serialization.encoding.Decoder;

/** A {@link Decoder} that also exposes its {@link ContextModule}. */
public interface SerialDecoder extends Decoder, Codec {

    /** Returns the context module of this decoder. */
    ContextModule contextModule();

}
