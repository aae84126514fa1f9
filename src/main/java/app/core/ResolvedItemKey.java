/*
 * A value pair of a package name and a key that can serve as a map key; either part may be null.
 */
package app.core;

import java.util.Objects;

/** The package of an item and the key it is known by (ItemResolver.resolveItem). */
public final class ResolvedItemKey {
    public final String packageName;
    public final Object key;

    public ResolvedItemKey(String packageName, Object key) {
        this.packageName = packageName;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResolvedItemKey && Objects.equals(((ResolvedItemKey) other).packageName, packageName)
                && Objects.equals(((ResolvedItemKey) other).key, key);
    }

    @Override
    public int hashCode() {
        // Null parts hash to 0, which matches Objects.equals treating two nulls as equal. For
        // example, (null, null) hashes to 0.
        return Objects.hashCode(packageName) * 31 + Objects.hashCode(key);
    }
}
