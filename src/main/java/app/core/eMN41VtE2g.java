package app.core;

import java.util.concurrent.CancellationException;

/** A channel that can be cancelled, with a cause or none. */
public interface eMN41VtE2g {
    void BboyXgUOo10wNLCsAxR(CancellationException cause);
}
