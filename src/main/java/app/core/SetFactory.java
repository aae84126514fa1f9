/*
 * Returns a new Set of int arrays created by AtomicHelperBase.newSet.
 */
package app.core;

import java.util.Set;

public abstract class SetFactory {
    public static Set<int[]> createSet() {
        Set<int[]> set = AtomicHelperBase.newSet();
        return set;
    }
}
