package dralalio.launcher.util.io;

import java.io.IOException;

/** A stream was read past the number of bytes it may give. */
public final class LimitedInputStream$LimitExceededException extends IOException {
    public LimitedInputStream$LimitExceededException(long limit) {
        super("Read limit of " + limit + " bytes exceeded");
    }
}
