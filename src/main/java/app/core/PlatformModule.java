package app.core;

import java.util.HashMap;
import java.util.Map;

/** A named platform object and the methods it exposes, by name. */
public abstract class PlatformModule {
    public final String name;
    public final Map methods = new HashMap();

    public PlatformModule(String name) {
        this.name = name;
    }
}
