package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Message formatting and the shared background executor. */
public final class Support {
    private static ExecutorService background;

    private Support() {
    }

    /**
     * Replaces each "%s" in template with the next argument; arguments left over are appended in
     * square brackets, so a message is never lost to a bad template.
     */
    public static String format(String template, Object... args) {
        String text = String.valueOf(template);
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder);
            builder.append(args[i++]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** One executor for short background lookups, created on first use. */
    public static synchronized Executor backgroundExecutor() {
        if (background == null) {
            background = Executors.newCachedThreadPool();
        }
        return background;
    }
}
