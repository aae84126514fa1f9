package app.core;

/**
 * What a list row shows: its normal content, a loading placeholder, or an error.
 */
public enum ViewHolderType {
    DEFAULT,
    LOADING,
    ERROR;

    /**
     * The labels (titles) of the first limit items joined by the separator, then truncated (or
     * "…" when it is null) if there are more.
     */
    public static CharSequence joinLabels(java.util.List items, int limit, CharSequence truncated, ListSeparator separator) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                joined.append(separator.text);
            }
            if (i == limit) {
                joined.append(truncated != null ? truncated : "…");
                break;
            }
            Object item = items.get(i);
            joined.append(item instanceof BaseItem ? ((BaseItem) item).title : String.valueOf(item));
        }
        return joined;
    }
}
