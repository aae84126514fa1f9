/*
 * Turns a configured media source into a MediaItem, optionally after preparing per-extractor track
 * selections. The constructor fixes the source type from the listener and installs a buffer and
 * default callback on a fresh LoadState. Callers must set extractorData before prepare. For source
 * type 2, prepare runs extraction per extractor, groups the resulting track entries by scheme,
 * merges entries that share an id, and then posts a completion callback on the handler.
 * buildMediaItem for type 2 needs prepare to have finished, because it flattens those grouped
 * entries into stream keys.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Loader for {@link MediaItem MediaItems}. */
public final class MediaItemLoader  {

    public static final int DEFAULT_VALUE = 0;

    static {
        // Runs once at class initialisation; requireNonNull makes initialisation fail if
        // Defaults.DEFAULT is null.
        final Defaults defaults = Defaults.DEFAULT;
        Objects.requireNonNull(defaults);
        final DefaultsBuilder builder = new DefaultsBuilder(defaults);
        builder.enabled = true;
        builder.strict = false;
        new Defaults(builder);
    }

    public final MediaSource source;
    public final TaggedDelegate trackInfo;
    public final LoadState loadState;
    public final int sourceType;
    public final SourceListener listener;
    public final Handler handler;

    /**
     * Scratch map reused by every merge in prepare; SparseIntArray keeps its keys sorted ascending
     * and unique, which gives merged entries ordered track indexes with no duplicates.
     */
    public final SparseIntArray indexMap;

    /**
     * Both become true only on prepare's source type 2 path; type 1 sets prepared alone.
     */
    public boolean prepared;
    public boolean completed;
    public NetworkState networkState;

    public ExtractorData extractorData;
    /**
     * Indexed [extractor][scheme]; unmodifiableEntries wraps the same lists read-only, so it
     * reflects every later add or merge.
     */
    public List<TrackEntry>[][] groupEntries;
    public List<TrackEntry>[][] unmodifiableEntries;
    public TrackGroupSet[] trackGroups;
    public TrackSelection[] trackSelections;

    public MediaItemLoader(final SourceConfig config,
                           final SourceListener listener,
                           final LoaderFactory2 loaderFactory,
                           final TaggedDelegate trackInfo) {
        this.source = Objects.requireNonNull(config.mediaSource);
        this.listener = listener;
        // 0: no listener, 1: network provider, 2: any other listener.
        this.sourceType = listener == null ?
                0 :
                listener instanceof NetworkProvider ? 1 : 2;

        this.loadState = new LoadState(loaderFactory, new TaskKind(1), null);
        this.trackInfo = trackInfo;

        this.indexMap = new SparseIntArray();

        final SizedBuffer buffer = new SizedBuffer(22, loadState);
        // The buffer may be installed only once on this LoadState, and the parameters restart from
        // their initial values.
        Checks.checkState(loadState.buffer == null);
        loadState.buffer = buffer;
        loadState.callback = DefaultCallback.INSTANCE;
        loadState.currentParameters = loadState.initialParameters;

        // prepare posts its completion callback through this handler, so the callback runs later
        // on the handler's thread rather than inside prepare.
        handler = HandlerUtils.createHandler(null);
        // Touches the shared resources holder.
        final Object sharedInstance = SharedResources.INSTANCE;
    }

    /** Builds the {@link MediaItem} instance. */
    public MediaItem buildMediaItem() {
        final MediaSource playbackProperties = source;
        final String tag = playbackProperties.uri.toString();
        final Uri uri = playbackProperties.uri;
        final String mimeType = MimeUtils.typeOf(playbackProperties.kind);
        final String title = playbackProperties.title;
        List<StreamKey> streamKeys;
        // Only a type 2 loader carries stream keys, and only after prepare has set both flags;
        // other types go on with the empty list.
        if (sourceType == 2) {
            // Flattens the entries of each renderer's groups into its stream keys.
            Checks.checkState(sourceType == 2);
            Checks.checkState(prepared);
            Checks.checkState(completed);
            final List<StreamKey> flatStreamKeys = new ArrayList<>();
            final List<TrackEntry> tempEntries = new ArrayList<>();
            final int rendererCount = groupEntries.length;
            for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
                // Cleared per renderer so each renderer's keys come from its own groups alone:
                // groups [[a], [b, c]] give a, b, c in that order.
                tempEntries.clear();
                final int groupCount = groupEntries[rendererIndex].length;
                for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                    tempEntries.addAll(groupEntries[rendererIndex][groupIndex]);
                }
                flatStreamKeys.addAll(extractorData.flags[rendererIndex].getStreamKeys(tempEntries));
            }
            streamKeys = flatStreamKeys;
        } else {
            streamKeys = null;
        }
        if (streamKeys == null) {
            final CueIterator emptyIterator = CueResult.EMPTY_ITERATOR;
            streamKeys = CueResults.EMPTY;
        }

        return new MediaItem(tag,
                uri,
                mimeType,
                streamKeys,
                null,
                title);
    }


    /** Builds the track selections and groups from the loaded extractor data. */
    public final void prepare() {
        // All three are required for either source type, checked before the branch.
        Objects.requireNonNull(extractorData);
        Objects.requireNonNull(extractorData.flags);
        Objects.requireNonNull(extractorData.options);
        boolean shouldNotifyCompletion = false;
        if (sourceType == 2) {
            final int extractorCount = extractorData.flags.length;
            // trackInfo.target must be a TrackFormat2 array; its length sets how many schemes each
            // extractor's entries are grouped into.
            final int schemeCount = ((TrackFormat2[]) this.trackInfo.target).length;
            this.groupEntries = (List<TrackEntry>[][]) new List[extractorCount][schemeCount];
            this.unmodifiableEntries = (List<TrackEntry>[][]) new List[extractorCount][schemeCount];
            for (int extractorIndex = 0; extractorIndex < extractorCount; extractorIndex++) {
                for (int selectionIndex = 0;
                     selectionIndex < schemeCount;
                     selectionIndex++) {
                    this.groupEntries[extractorIndex][selectionIndex] = new ArrayList<>();
                    this.unmodifiableEntries[extractorIndex][selectionIndex] =
                            Collections.unmodifiableList(this.groupEntries[extractorIndex][selectionIndex]);
                }
            }

            this.trackSelections = new TrackSelection[extractorCount];
            this.trackGroups = new TrackGroupSet[extractorCount];
            for (int extractIndex = 0; extractIndex < extractorCount; extractIndex++) {
                this.trackSelections[extractIndex] =
                        extractorData.flags[extractIndex].createTrackSelection();
                final TrackFormat2[] formats = (TrackFormat2[]) this.trackInfo.target;
                final TrackFormat2[] outcomes = new TrackFormat2[formats.length];
                // Copies the formats, failing on the first null one before extraction starts.
                for (int i = 0; i < formats.length; i++) {
                    outcomes[i] = Objects.requireNonNull(formats[i]);
                }
                final ExtractionResult out =
                        loadState
                                .extract(outcomes,
                                        this.trackSelections[extractIndex],
                                        new TrackIndexProvider(extractorData.options
                                                .getTrackGroup(extractIndex)),
                                        extractorData.options);
                // Entry position is used as the scheme index, so out.count must not exceed
                // schemeCount; null positions are skipped.
                for (int index = 0; index < out.count; index++) {
                    final TrackEntry entry = ((TrackEntry[]) out.entries)[index];
                    if (entry != null) {
                        final int schemeIndex = index;
                        final List<TrackEntry> entries = this.groupEntries[extractIndex][schemeIndex];
                        boolean added = false;
                        // Linear search for an entry already in this scheme's list with the same
                        // id.
                        for (int e = 0; e < entries.size(); e++) {
                            final TrackEntry old = entries.get(e);
                            // Entries with the same id are merged into one holding the union of their indexes.
                            if (old.getId().equals(entry.getId())) {
                                final SparseIntArray indexes = this.indexMap;
                                // Cleared first because the map still holds keys from the previous
                                // merge. Example: old indexes 2, 0 and new indexes 0, 5 give keys
                                // 0, 2, 5, so the merged entry tracks [0, 2, 5].
                                indexes.clear();
                                for (int i = 0; i < old.length(); i++) {
                                    indexes.put(old.getIndex(i), 0);
                                }
                                for (int i = 0; i < entry.length(); i++) {
                                    indexes.put(entry.getIndex(i), 0);
                                }
                                final int[] tracks = new int[indexes.size()];
                                for (int i = 0; i < indexes.size(); i++) {
                                    tracks[i] = indexes.keyAt(i);
                                }
                                final TrackEntry merged =
                                        new MergedTrackEntry(old.getId(), tracks, null, 0);
                                entries.set(e, merged);
                                added = true;
                                break;
                            }
                        }

                        if (!added) {
                            entries.add(entry);
                        }
                    }
                }
                final TrackGroupSet groups = (TrackGroupSet) out.groups;
                // Extraction must return non-null groups for each extractor.
                this.trackGroups[extractIndex] = Objects.requireNonNull(groups);
            }

            prepared = true;
            completed = true;
            shouldNotifyCompletion = true;
        } else {
            // Any other type must be 1, so a loader built without a listener fails here; this path
            // needs localData and leaves completed false.
            Checks.checkState(sourceType == 1);
            Objects.requireNonNull(extractorData.localData);
            prepared = true;
        }

        // The callback is told whether completion should be reported, which is true only after the
        // type 2 path.
        handler.post(new PostedCallback(this, shouldNotifyCompletion));
    }
}
