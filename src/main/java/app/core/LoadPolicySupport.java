package app.core;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The default load error policy (retry delays and location fallback), and, as an instance of
 * kind 28, a parser of an xs:dateTime server time into milliseconds since the epoch.
 */
public final class LoadPolicySupport implements ParsingLoadable.Parser<Long> {
    private static final DefaultLoadErrorHandlingPolicy POLICY = new DefaultLoadErrorHandlingPolicy();

    public final int kind;

    public LoadPolicySupport(int kind) {
        this.kind = kind;
    }

    /** The fallback the default policy picks for this error, or null when it picks none. */
    public static ErrorAction selectFallback(LoadErrorHandlingPolicy.FallbackOptions options, ErrorInfo errorInfo) {
        LoadErrorHandlingPolicy.FallbackSelection selection = POLICY.getFallbackSelectionFor(options, toLoadErrorInfo(errorInfo));
        if (selection == null) {
            return null;
        }
        return new ErrorAction(selection.type, selection.exclusionDurationMs, false);
    }

    /** The delay before the next try, or C.TIME_UNSET when the error should not be retried. */
    public static long getRetryDelayMs(ErrorInfo errorInfo) {
        return POLICY.getRetryDelayMsFor(toLoadErrorInfo(errorInfo));
    }

    private static LoadErrorHandlingPolicy.LoadErrorInfo toLoadErrorInfo(ErrorInfo errorInfo) {
        LoadEventInfo eventInfo = new LoadEventInfo(0, new DataSpec(Uri.EMPTY), 0);
        return new LoadErrorHandlingPolicy.LoadErrorInfo(eventInfo, new MediaLoadData(C.DATA_TYPE_UNKNOWN),
                (IOException) errorInfo.error, errorInfo.errorCount);
    }

    @Override
    public Long parse(Uri uri, InputStream inputStream) throws IOException {
        String firstLine = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).readLine();
        return Util.parseXsDateTime(firstLine);
    }
}
