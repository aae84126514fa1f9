/*
 * A Compose snapshot state that holds one long and can also be written to a Parcel. Values live in
 * a chain of LongStateRecord objects headed by state. Reads pick the record visible to the current
 * snapshot through ContextRegistry.readable. Writes obtain a writable record under
 * ContextRegistry.lock and then send a write notification. Conflicting writes from two snapshots
 * merge only when both reach the same value.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ParcelableMutableLongState extends StateObjectImpl implements Parcelable, StateObject, StateWithPolicy, ValueState {
	public static final Parcelable.Creator<ParcelableMutableLongState> CREATOR = new ParcelCreator(7);
	public LongStateRecord state;

	public ParcelableMutableLongState(long initialValue) {
		Snapshot currentSnapshot = ContextRegistry.currentSnapshot();
		LongStateRecord longStateRecord = new LongStateRecord(currentSnapshot.getSnapshotId(), initialValue);
		// Outside the global snapshot, a record with id 1 holding the initial value is chained
		// after the creating snapshot's record, so other snapshots also find a value.
		if (!(currentSnapshot instanceof GlobalSnapshot)) {
			longStateRecord.setNext$runtime_release(new LongStateRecord(1L, initialValue));
		}
		this.state = longStateRecord;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final Object getValue() {
		return ((LongStateRecord) ContextRegistry.readable(this.state, this)).value;
	}

	@Override
	public final SnapshotMutationPolicy getPolicy() {
		return SnapshotStateKt.structuralEqualityPolicy();
	}

	@Override
	public final StateRecord getFirstStateRecord() {
		return this.state;
	}

	@Override
	public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
		// Equal outcomes keep current, while null reports an unmergeable conflict: 5 against 5
		// merges, 5 against 6 does not.
		if (((LongStateRecord) current).value == ((LongStateRecord) applied).value) {
			return current;
		}
		return null;
	}

	@Override
	public final void prependStateRecord(StateRecord stateRecord) {
		this.state = (LongStateRecord) stateRecord;
	}

	@Override
	public final void setValue(Object obj) {
		// Any Number is accepted and narrowed by longValue, so 2.9 stores 2; a non-Number fails
		// the cast.
		setLongValue(((Number) obj).longValue());
	}

	@Override
	public final String toString() {
		return "MutableLongState(value=" + ((LongStateRecord) ContextRegistry.current(this.state)).value + ")@" + hashCode();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// Only the long value is written, so the parcel carries no snapshot history.
		parcel.writeLong(((LongStateRecord) ContextRegistry.readable(this.state, this)).value);
	}

	public final void setLongValue(long value) {
		LongStateRecord longStateRecord = (LongStateRecord) ContextRegistry.current(this.state);
		// Writing the value already current is a no-op: no new record and no notification.
		if (longStateRecord.value != value) {
			LongStateRecord firstRecord = this.state;
			Snapshot currentSnapshot;
			synchronized (ContextRegistry.lock) {
				currentSnapshot = ContextRegistry.currentSnapshot();
				((LongStateRecord) ContextRegistry.writableRecord(firstRecord, this, currentSnapshot, longStateRecord)).value = value;
			}
			// The notification runs after the lock is released, using the snapshot captured inside
			// it.
			ContextRegistry.notifyWrite(currentSnapshot, this);
		}
	}
}
