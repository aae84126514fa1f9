/*
 * Value key for a shortcut. equals compares the user serial as a number and the package and id
 * with null-tolerant Objects.equals. hashCode mixes the same three fields, so equal keys hash
 * alike and the key can be used in hash maps and sets.
 */
package app.core;

import java.util.Objects;

/** A shortcut's key: the serial number of its user profile, its package and its id. */
public final class RecordKey {
    public final long userSerial;
    public final String packageName;
    public final String id;

    public RecordKey(long userSerial, String packageName, String id) {
        this.userSerial = userSerial;
        this.packageName = packageName;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RecordKey)) {
            return false;
        }
        RecordKey key = (RecordKey) other;
        return key.userSerial == userSerial && Objects.equals(key.packageName, packageName) && Objects.equals(key.id, id);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(userSerial) * 31 + Objects.hashCode(packageName)) * 31 + Objects.hashCode(id);
    }
}
