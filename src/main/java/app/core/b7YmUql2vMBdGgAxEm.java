package app.core;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope (see {@link CoroutineScope3}) whose context getter is w9NipclW5gTAYCQ4PaHU3Zjjgx4. */
public interface b7YmUql2vMBdGgAxEm extends CoroutineScope3 {
    default CoroutineContext w9NipclW5gTAYCQ4PaHU3Zjjgx4() {
        return getCoroutineContext();
    }
}
