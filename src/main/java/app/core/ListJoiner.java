package app.core;

import java.util.List;

public final class ListJoiner {
    private ListJoiner() {
    }

    /**
     * Appends the elements, each turned to text by the formatter, with the separator between them.
     * With a non-negative limit, elements past it are left out and the truncation text is added.
     */
    public static StringBuilder joinTo(List list, StringBuilder builder, String separator, String truncated, Action formatter, int limit) {
        int count = 0;
        for (Object element : list) {
            if (++count > 1) {
                builder.append(separator);
            }
            if (limit >= 0 && count > limit) {
                builder.append(truncated);
                break;
            }
            builder.append((CharSequence) formatter.invoke(element));
        }
        return builder;
    }
}
