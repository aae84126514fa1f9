/*
 * Bridges a content payload to a View's receive-content methods: performReceiveContent hands the
 * platform ContentInfo to the view and maps whatever the view leaves back into a payload.
 */
package app.core;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiver {
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ReceiveContentPayload performReceiveContent(View view, ReceiveContentPayload contentReceiverCompat) {
        ContentInfo info = contentReceiverCompat.content.unwrap();
        Objects.requireNonNull(info);
        ContentInfo performReceiveContent = view.performReceiveContent(info);
        // Null means the view took all of the content; the same instance means it took none, so
        // the original payload is returned as is rather than wrapped again.
        if (performReceiveContent == null) {
            return null;
        }
        if (performReceiveContent == info) {
            return contentReceiverCompat;
        }
        return new ReceiveContentPayload(new PlatformContentInfo(performReceiveContent));
    }
}
