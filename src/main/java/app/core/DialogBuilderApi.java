package app.core;

public interface DialogBuilderApi {
    /**
     * The count and flag are passed unchanged by addItemWith.
     */
    int addItem(StreamReader reader, int count, boolean flag);

    default int addItemWith(StreamReader reader, int count, boolean flag) {
        return addItem(reader, count, flag);
    }

    void setDismissListener(ColorValue value);

    /**
     * The default ignores the duration.
     */
    default void setDuration(long duration) {}

    default void showLayout(int count, DataBuffer data) {
        // Note the argument order differs from showLayoutAt; the part is always 0 here.
        showLayoutAt(data, count, 0);
    }

    void showLayoutAt(DataBuffer data, int count, int part);

    void showPopup(long time, int first, int second, int third, ClickCallback callback);
}
