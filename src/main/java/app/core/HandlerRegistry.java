/*
 * Holds two process-wide static maps, one keyed by name, one by id.
 */
package app.core;

import java.util.HashMap;

public abstract class HandlerRegistry {
    public static final HashMap byName = new HashMap();
    public static final HashMap byId = new HashMap();
}
