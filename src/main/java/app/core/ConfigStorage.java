/*
 * Stores one ConfigContainer as UTF-8 JSON in a private file of the app's files directory. The
 * read and write methods are synchronized on the instance, so one instance's reads and writes run
 * one at a time.
 */
package app.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

/** Keeps one ConfigContainer as JSON in a file of the app's files directory. */
public final class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** The stored container, or null when there is no file. */
    public synchronized ConfigContainer read() throws IOException, JSONException {
        FileInputStream in;
        try {
            in = this.context.openFileInput(this.fileName);
        } catch (FileNotFoundException e) {
            // A missing file means nothing has been stored yet, so it is reported as null rather
            // than as an error; any other IO failure still reaches the caller.
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            // All bytes are gathered before decoding, so a multibyte UTF-8 character split across
            // two 8192-byte reads still decodes correctly.
            return ConfigContainer.fromJson(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            // Closes the stream whether reading and parsing succeed or throw.
            in.close();
        }
    }

    public synchronized void write(ConfigContainer container) throws IOException, JSONException {
        // MODE_PRIVATE replaces any earlier content of the file, and try-with-resources closes the
        // stream even when writing fails.
        try (FileOutputStream out = this.context.openFileOutput(this.fileName, Context.MODE_PRIVATE)) {
            out.write(container.toJson().getBytes(StandardCharsets.UTF_8));
        }
    }
}
