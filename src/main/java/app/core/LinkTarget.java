package app.core;

import android.net.Uri;
import android.util.Patterns;

/**
 * A web address typed into the toolbar search box after a leading '/'.
 */
public final class LinkTarget {
    public final Uri uri;

    public LinkTarget(Uri uri) {
        this.uri = uri;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The address the text names, with https added when it names no scheme; null when the
         * text is no web address.
         */
        public static LinkTarget parse(String text, TaskScheduler scheduler) {
            String address = text.trim();
            if (!Patterns.WEB_URL.matcher(address).matches()) {
                return null;
            }
            Uri uri = Uri.parse(address);
            if (uri.getScheme() == null) {
                uri = Uri.parse("https://" + address);
            }
            return new LinkTarget(uri);
        }
    }
}
