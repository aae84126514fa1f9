package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** A snapshot state that tells which writes count as changes. */
public interface StateWithPolicy {
    SnapshotMutationPolicy getPolicy();
}
