/*
 * Parses manifest bytes into a StreamManifest; the caller owns the stream and closes it.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Parses a stream manifest. */
public interface ManifestReader {
    StreamManifest parse(Uri uri, InputStream input) throws IOException;
}
