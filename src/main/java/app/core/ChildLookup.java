package app.core;

import java.io.IOException;

/**
 * Makes the codec adapter for a configuration, and flushes pending output, rethrowing a failure
 * it met.
 */
public interface ChildLookup {
    CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;

    void flushAndRethrow();
}
