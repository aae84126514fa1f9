package app.core;

import android.net.Uri;
import android.util.Patterns;

/**
 * What is typed into the toolbar search box after a leading '/': a web address (uri), or else a
 * secret command (command).
 */
public final class LinkTarget {
    public final Uri uri;
    public final String command;

    public LinkTarget(Uri uri) {
        this(uri, null);
    }

    public LinkTarget(Uri uri, String command) {
        this.uri = uri;
        this.command = command;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The address the text names, with https added when it names no scheme; other text is a
         * secret command; null when the text is blank.
         */
        public static LinkTarget parse(String text, TaskScheduler scheduler) {
            String address = text.trim();
            if (address.isEmpty()) {
                return null;
            }
            if (!Patterns.WEB_URL.matcher(address).matches()) {
                return new LinkTarget(null, address);
            }
            Uri uri = Uri.parse(address);
            if (uri.getScheme() == null) {
                uri = Uri.parse("https://" + address);
            }
            return new LinkTarget(uri);
        }
    }
}
