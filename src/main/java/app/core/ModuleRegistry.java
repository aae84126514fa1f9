/*
 * Holds a CueList built from the shared KEY_MAP and a given list. The static block must set
 * KEY_MAP, with a SizeLimit of 3 and the default pair, before any instance is built, because the
 * constructor reads it.
 */
package app.core;

import java.util.List;

public final class ModuleRegistry {
    public static final ClassKeyMap KEY_MAP;
    public final CueList entries;

    static {
        TypeSerializerPair defaultPair = TypeSerializerPair.DEFAULT;
        SizeLimit limit = new SizeLimit(3);
        KEY_MAP = new ClassKeyMap(limit, defaultPair);
        CueSettings defaultSettings = CueResult.DEFAULT;

        // An instance is built during class initialization and then discarded.
        new ModuleRegistry(CueList.DEFAULT_LIST);

        AudioFormatUtils.valueOf(0);
        AudioFormatUtils.valueOf(1);
    }

    public ModuleRegistry(List list) {
        entries = CueResult.build(KEY_MAP, list);
    }
}
