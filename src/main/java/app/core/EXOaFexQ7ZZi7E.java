package app.core;

import java.util.concurrent.CancellationException;

/** A running block; BboyXgUOo10wNLCsAxR cancels it, iCKxpsl0RIeKV7U waits for its result. */
public interface EXOaFexQ7ZZi7E {
    void BboyXgUOo10wNLCsAxR(CancellationException cause);

    Object iCKxpsl0RIeKV7U(kotlin.coroutines.Continuation continuation);
}
