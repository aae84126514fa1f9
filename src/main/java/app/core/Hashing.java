package app.core;

/**
 * Hash and name helpers for ImageFetchResult.
 */
public final class Hashing {
    private static final String[] DATA_SOURCES = {"MEMORY_CACHE", "MEMORY", "DISK", "NETWORK"};

    private Hashing() {
    }

    /**
     * Adds the flag's hash to hash and multiplies by multiplier, one step of a field-by-field
     * hash.
     */
    public static int combine(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /**
     * The name of a data source numbered from 1 (memory cache, memory, disk, network); 0 is
     * "null".
     */
    public static String dataSourceName(int dataSource) {
        return dataSource >= 1 && dataSource <= DATA_SOURCES.length ? DATA_SOURCES[dataSource - 1] : "null";
    }
}
