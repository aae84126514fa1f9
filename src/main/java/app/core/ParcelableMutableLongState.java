package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A long state, readable through snapshots and writable to a Parcel, kept as a chain of
 * LongStateRecords.
 */
public final class ParcelableMutableLongState extends BaseMutableState implements Parcelable, RecordHolder, StateWithPolicy, ValueState {
	public static final Parcelable.Creator<ParcelableMutableLongState> CREATOR = new ParcelCreator(7);
	public LongStateRecord state;

	public ParcelableMutableLongState(long initialValue) {
		DeferredSource currentSnapshot = ContextRegistry.currentSnapshot();
		LongStateRecord longStateRecord = new LongStateRecord(currentSnapshot.id(), initialValue);
		// Outside the global source, a second record with id 1 and the same initial value is
		// chained after the first.
		if (!(currentSnapshot instanceof GlobalDeferredSource)) {
			longStateRecord.next = new LongStateRecord(1L, initialValue);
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
	public final ChangePolicy getPolicy() {
		return Policies.STRUCTURAL_EQUALITY;
	}

	@Override
	public final SnapshotRecord getFirstStateRecord() {
		return this.state;
	}

	@Override
	public final SnapshotRecord merge(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
		// Concurrent writes of the same value merge to current. Differing values return null,
		// meaning no merge.
		if (((LongStateRecord) current).value == ((LongStateRecord) applied).value) {
			return current;
		}
		return null;
	}

	@Override
	public final void setState(SnapshotRecord stateRecord) {
		this.state = (LongStateRecord) stateRecord;
	}

	@Override
	public final void setValue(Object obj) {
		// Any Number is accepted, and longValue() truncates it, so 2.9 becomes 2.
		setLongValue(((Number) obj).longValue());
	}

	@Override
	public final String toString() {
		return "MutableLongState(value=" + ((LongStateRecord) ContextRegistry.current(this.state)).value + ")@" + hashCode();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// Only the readable value is written.
		parcel.writeLong(((LongStateRecord) ContextRegistry.readable(this.state, this)).value);
	}

	public final void setLongValue(long value) {
		LongStateRecord longStateRecord = (LongStateRecord) ContextRegistry.current(this.state);
		// Setting an equal value skips both the write and the write notification.
		if (longStateRecord.value != value) {
			LongStateRecord firstRecord = this.state;
			DeferredSource currentSnapshot;
			// The snapshot is captured in the same locked block as the write, so the notification
			// names the snapshot that was written to.
			synchronized (ContextRegistry.lock) {
				currentSnapshot = ContextRegistry.currentSnapshot();
				((LongStateRecord) ContextRegistry.writableRecord(firstRecord, this, currentSnapshot, longStateRecord)).value = value;
			}
			ContextRegistry.notifyWrite(currentSnapshot, this);
		}
	}
}
