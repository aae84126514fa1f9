package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the track holders that are filed by track type. */
public final class ProviderHost {
    public final Map map = new LinkedHashMap();
}
