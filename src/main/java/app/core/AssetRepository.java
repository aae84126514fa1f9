package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the asset that is selected for playback; null when none is. */
public final class AssetRepository {
    public final MutableStateFlow<Object> selectedAsset = StateFlowKt.MutableStateFlow(null);
}
