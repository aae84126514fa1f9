/*
 * Serializes a settings snapshot in memory as its entry count followed by each key and value, then
 * measures the bytes. Both a serialization failure and a result over 10 KiB end in
 * IllegalStateException. A snapshot that passes returns normally and nothing is kept.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

/** Checks that a settings snapshot stays within the size that can be stored with a task. */
public final class SnapshotChecks {
    public static final int MAX_DATA_BYTES = 10 * 1024;

    private SnapshotChecks() {
    }

    public static void validate(SettingsSnapshot snapshot) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes, and so flushes, the object stream before bytes.size() is read
        // below, so buffered output is counted.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(snapshot.values.size());
            for (Map.Entry<String, Object> entry : snapshot.values.entrySet()) {
                out.writeUTF(entry.getKey());
                // A value that is not Serializable makes writeObject throw an IOException, which
                // becomes the IllegalStateException below.
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error in settings serialization", e);
        }
        // Exactly 10240 bytes passes; 10241 fails.
        if (bytes.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Settings cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
    }
}
