package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

public final class DiffUtils {
    private DiffUtils() {}

    /**
     * Diffs the holder's old rows (primary) against its new rows (secondary). Two rows are the same
     * item when the holder's isSameItem says so, and unchanged when they are equal.
     */
    public static DiffResult calculate(final TaggedHolder lists) {
        final List oldList = (List) lists.primary;
        final List newList = (List) lists.secondary;
        return new DiffResult(DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return lists.isSameItem(oldItemPosition, newItemPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }
        }));
    }
}
