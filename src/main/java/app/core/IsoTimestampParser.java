/*
 * A media3 loadable parser: it reads only the first UTF-8 line of the response, trims the
 * surrounding whitespace and hands that to media3's xs:dateTime parser.
 */
package app.core;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Parses an ISO 8601 server time, such as 2014-09-29T15:34:12Z, into epoch milliseconds. */
public final class IsoTimestampParser implements ParsingLoadable.Parser<Long> {
    @Override
    public Long parse(Uri uri, InputStream inputStream) throws IOException {
        String firstLine = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).readLine();
        // An empty stream has no first line, and is reported as a malformed-manifest
        // ParserException instead of a null result.
        if (firstLine == null) {
            throw ParserException.createForMalformedManifest("No timestamp in the response", null);
        }
        return Util.parseXsDateTime(firstLine.trim());
    }
}
