package app.core;

import android.content.Context;
import android.media.AudioAttributes;

/** Picks the tracks a player plays: its parameters, and what the device can spatialize. */
public final class LoadState {
    public final Object initialParameters;
    public Object currentParameters;
    public final Object selectionFactory;
    public final Context context;
    public SizedBuffer buffer;
    public Object callback;
    /** Null counts as offload not disabled. */
    public Boolean offloadDisabled;
    public Spatializer spatializer;
    public AudioAttributes audioAttributes;

    public LoadState(Object initialParameters, Object selectionFactory, Context context) {
        this.initialParameters = initialParameters;
        this.selectionFactory = selectionFactory;
        this.context = context;
    }

    /**
     * Picks the tracks of one period for the formats. No selection rule is in the tree, so it
     * picks no track for any format.
     */
    public ExtractionResult extract(TrackFormat2[] formats, TrackSelection selection, TrackIndexProvider groups, ExtractorData.Options options) {
        ExtractionResult result = new ExtractionResult(null, 0);
        result.count = formats.length;
        result.entries = new TrackEntry[formats.length];
        return result;
    }
}
