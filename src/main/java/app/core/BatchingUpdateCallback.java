package app.core;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * androidx's BatchingListUpdateCallback under the names ExpandableTreeAdapter calls: neighbouring
 * updates of one kind reach the wrapped callback as one, and flush sends the last one held.
 */
public final class BatchingUpdateCallback extends BatchingListUpdateCallback {
    public BatchingUpdateCallback(ListUpdateCallback callback) {
        super(callback);
    }

    public void insert(int position, int count) {
        onInserted(position, count);
    }

    public void remove(int position, int count) {
        onRemoved(position, count);
    }

    public void move(int fromPosition, int toPosition) {
        onMoved(fromPosition, toPosition);
    }

    public void notifyChanged(int position, Object payload, int count) {
        onChanged(position, count, payload);
    }

    public void flush() {
        dispatchLastEvent();
    }
}
