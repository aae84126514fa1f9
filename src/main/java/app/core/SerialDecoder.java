package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

/** A {@link Decoder} that also exposes its {@link JsonElement}. */
public interface SerialDecoder extends Decoder, CompositeDecoder {

    /** Returns the context module of this decoder. */
    JsonElement contextModule();

}
