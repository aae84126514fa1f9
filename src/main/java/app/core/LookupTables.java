/*
 * Class initialization builds a table pair from the single default source and copies both halves
 * into new hash maps.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;

public abstract class LookupTables {

    public static final int DEFAULT_FLAGS = 0;

    static {
        TablePair tables = ListUtil.buildTables(
                Collections.singleton(TableSource.DEFAULT));
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.putAll(tables.first);
        hashMap2.putAll(tables.second);
    }
}
