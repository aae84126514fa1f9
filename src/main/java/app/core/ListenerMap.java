package app.core;

import java.util.HashMap;

/** The location listeners registered with the service, by key; callers lock it while they change it. */
public final class ListenerMap extends HashMap<Object, Object> {
}
