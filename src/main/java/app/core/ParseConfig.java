package app.core;

import java.util.ArrayList;

/** The settings a ParseNode is built with: two timeouts in milliseconds and the handlers. */
public final class ParseConfig {
    public long primaryTimeout;
    public long secondaryTimeout;
    public final ArrayList handlers = new ArrayList();
}
