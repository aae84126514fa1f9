/*
 * Declares item, layout, popup and dismiss operations over media3 parsing types. Its default
 * methods forward to the abstract ones or do nothing.
 */
package app.core;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

public interface DialogBuilderApi {
    int addItem(StreamReader reader, int count, boolean flag);

    default int addItemWith(StreamReader reader, int count, boolean flag) {
        return addItem(reader, count, flag);
    }

    void setDismissListener(ColorValue value);

    default void setDuration(long duration) {}

    /**
     * Swaps the argument order and supplies part 0 when forwarding to showLayoutAt.
     */
    default void showLayout(int count, ParsableByteArray data) {
        showLayoutAt(data, count, 0);
    }

    void showLayoutAt(ParsableByteArray data, int count, int part);

    void showPopup(long time, int first, int second, int third, TrackOutput.CryptoData callback);
}
