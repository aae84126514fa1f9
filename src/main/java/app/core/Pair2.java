/*
 * Holder pairing a BaseFilter with a FileCacheOwner in final fields, with no behaviour of its own.
 */
package app.core;

public final class Pair2 {
    public final BaseFilter filter;
    public final FileCacheOwner cacheOwner;

    public Pair2(BaseFilter baseFilter, FileCacheOwner fileCacheOwner) {
        this.filter = baseFilter;
        this.cacheOwner = fileCacheOwner;
    }
}
