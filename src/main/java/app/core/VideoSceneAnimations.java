/*
 * Builds a full-screen video scene. VideoSceneContent keeps the player holder, position, duration
 * and several visibility flags in remembered state, and launches effects that receive these states
 * along with the player holder. Inside one background box it emits the scene content, a cover, a
 * scrim, a gesture overlay, a spinner and per-scene progress bars. ProgressOverlay and
 * ProgressBars read position and duration through providers, and CoverValueBadge receives the
 * current scene index. Each composable reads its remembered slots in a fixed call order and
 * registers a restart block so the composer can rerun it with the same arguments.
 */
package app.core;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;

/**
 * Has only static fields and static methods and no instance state.
 */
public abstract class VideoSceneAnimations {
    /**
     * Each timing constant holds the long that DurationHelper returns for the amount and unit
     * given in the static block, not necessarily a plain millisecond count. MediumDelay times the
     * cover fade and LongDelay times the scrim fade below.
     */
    public static final long CoverFadeDuration;
    public static final long ShortDuration;
    public static final long TinyDelay;
    public static final long MediumDelay;
    public static final long LongDelay;
    public static final long ProgressFadeDuration;
    public static final long OneSecondDuration;
    public static final long FiveSecondDuration;
    public static final int ZeroValue;

    static {
        int companionMarker = DelayConstants.companionMarker;
        CoverFadeDuration = DurationHelper.fromDouble(1.5, TimeUnit2.SECONDS);
        ShortDuration = DurationHelper.fromInt(200, TimeUnit2.MILLISECONDS);
        TinyDelay = DurationHelper.fromInt(50, TimeUnit2.MILLISECONDS);
        MediumDelay = DurationHelper.fromInt(300, TimeUnit2.MILLISECONDS);
        LongDelay = DurationHelper.fromInt(600, TimeUnit2.MILLISECONDS);
        ProgressFadeDuration = DurationHelper.fromInt(200, TimeUnit2.MILLISECONDS);
        OneSecondDuration = DurationHelper.fromInt(1, TimeUnit2.SECONDS);
        FiveSecondDuration = DurationHelper.fromInt(5, TimeUnit2.SECONDS);
        ZeroValue = 0;
    }

    /**
     * Emits no layout node of its own; its only work is remembering badgeState and running the two
     * effects tied to it.
     */
    public static final void CoverValueBadge(final Integer value, UiComposer $composer, final int $changed) {
        // Every path after this must reach endRestartGroup, including the skip branch, so the
        // group stays balanced.
        $composer.startRestartGroup(-1801592555);
        // Only the bits for value are set here: 4 when the composer reports a change, 2 when not.
        // For example, with $changed 0 and an unchanged value, $dirty is 2, 2 & 3 == 2, and the
        // body may be skipped. A changed value gives 4, 4 & 3 == 0, so the body runs.
        int $dirty = ($composer.changed(value) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // Slots come back in call order. The badge state is created once while the slot is
            // still EMPTY and is then reused on every recomposition.
            Object remembered = $composer.rememberedValue();
            EmptySlotMarker empty = EmptySlot.EMPTY;
            if (remembered == empty) {
                remembered = BindingRegistrar.stateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            SceneState badgeState = (SceneState) remembered;
            // The test is true only when the value's bit field holds exactly 4, meaning the
            // composer saw a new value on this pass.
            boolean valueChanged = ($dirty & 14) == 4;
            Object effect = $composer.rememberedValue();
            // The effect object is rebuilt for a new value so that it captures that value and the
            // shared badgeState.
            if (valueChanged || effect == empty) {
                effect = new BadgeValueEffect(value, badgeState, null, 14);
                $composer.updateRememberedValue(effect);
            }
            // Keying on value cancels the running effect and starts the rebuilt one whenever the
            // value changes. A null value is also a valid key.
            Preconditions2.launchEffect((SuspendBlock) effect, $composer, value);
            Object disposer = $composer.rememberedValue();
            if (disposer == empty) {
                disposer = new StateReader(badgeState, 4);
                $composer.updateRememberedValue(disposer);
            }
            // UnitKey.INSTANCE never changes, so this disposable effect is set up once when the
            // badge enters composition and is disposed only when it leaves.
            Preconditions2.disposableEffect(UnitKey.INSTANCE, (Action) disposer, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        // The scope is null when nothing inside read observable state. Otherwise the restart block
        // reruns this function with the same value and $changed.
        final RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new LocationLoadingListener(value, $changed, 15);
        }
    }

    /** Index of the last offset not after the given time, or 0 when there is none. */
    public static final int indexAtOrBefore(long delayMs, List<DelayConstants> offsets) {
        // Starting the iterator at size() makes previous() walk from the last offset back toward
        // the first, so the first match is the latest one not after delayMs.
        ListIterator listIterator = offsets.listIterator(offsets.size());
        // Stays -1 when the list is empty or every offset lies after delayMs.
        int index = -1;
        while (listIterator.hasPrevious()) {
            // Compares each offset's rawValue with delayMs. The offsets are assumed ascending,
            // because the first match from the end is taken as the answer.
            if (DelayConstants.compare(((DelayConstants) listIterator.previous()).rawValue, delayMs) <= 0) {
                // After previous() the cursor sits before the returned element, so nextIndex() is
                // that element's index. For example, offsets [0, 5000, 12000] with delayMs 7000
                // skip 12000, match 5000, and return 1.
                index = listIterator.nextIndex();
                break;
            }
        }
        // Both "no offsets" and "before the first offset" collapse to 0, so callers cannot tell
        // them apart from being inside the first scene.
        return index < 0 ? 0 : index;
    }

    public static final void VideoSceneContent(final List<DelayConstants> sceneTimeRangesMs, final long backgroundColor, final Action onArrowFocusRequests, final ValueProvider onFinished, UiComposer composer, final int $changed) {
        // Used later both to centre the content box and to align the spinner.
        BoxAlignment center = Alignments.CENTER;
        composer.startRestartGroup(1861471501);
        // Each parameter gets its own bit pair: 4/2 for the list, 32/16 for the colour, 256/128
        // for onArrowFocusRequests and 2048/1024 for onFinished, the higher value meaning changed.
        int $dirty2 = $changed | (composer.changedInstance(sceneTimeRangesMs) ? 4 : 2);
        int $dirty3 = $dirty2 | (composer.changedLong(backgroundColor) ? 32 : 16);
        int $dirty4 = $dirty3 | (composer.changedInstance(onArrowFocusRequests) ? 256 : 128);
        int $dirty5 = $dirty4 | (composer.changedInstance(onFinished) ? 2048 : 1024);
        // The masked bits equal 1170 only when all four parameters report unchanged (2 + 16 + 128
        // + 1024) and bit 0 is clear. In that case the body may be skipped.
        if (composer.shouldExecute($dirty5 & 1, ($dirty5 & 1171) != 1170)) {
            // All remembered slots below are read positionally. Adding, removing or reordering a
            // remember block, or reaching one on only some paths outside a replace group, shifts
            // every later slot onto the wrong object.
            Object remembered = composer.rememberedValue();
            EmptySlotMarker empty = EmptySlot.EMPTY;
            if (remembered == empty) {
                remembered = BindingRegistrar.stateOf(null);
                composer.updateRememberedValue(remembered);
            }
            // Starts null. It is passed to ContentLambda and to the playerProvider, and every
            // player-dependent effect below waits until it is non-null.
            SceneState playerStateHolder = (SceneState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // Position and duration both start at DelayConstants(0L). ProgressBars reads them
                // through providers, so a zero duration gives the last scene an empty bar.
                remembered2 = BindingRegistrar.stateOf(new DelayConstants(0L));
                composer.updateRememberedValue(remembered2);
            }
            SceneState positionState = (SceneState) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = BindingRegistrar.stateOf(new DelayConstants(0L));
                composer.updateRememberedValue(remembered3);
            }
            SceneState durationState = (SceneState) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = BindingRegistrar.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered4);
            }
            // Tracks whether a drag on the progress overlay is in progress. The overlay's
            // onScrubbingChanged action is built around it.
            SceneState isScrubbing = (SceneState) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = BindingRegistrar.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered5);
            }
            // This flag is read as a snapshot on every pass, and its value becomes
            // isChapterVideoPlaying, which gates the badge, cover, overlay and bar alpha.
            PostUpdateCommand videoStartedState = (SceneState) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = BindingRegistrar.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered6);
            }
            SceneState loadingInfoState = (SceneState) remembered6;
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = BindingRegistrar.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered7);
            }
            SceneState spinnerVisibleState = (SceneState) remembered7;
            Object remembered8 = composer.rememberedValue();
            if (remembered8 == empty) {
                remembered8 = BindingRegistrar.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered8);
            }
            SceneState sceneFinishedState = (SceneState) remembered8;
            Object remembered9 = composer.rememberedValue();
            if (remembered9 == empty) {
                remembered9 = BindingRegistrar.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered9);
            }
            // Set through the pausedProvider handed to ProgressOverlay. While true it forces
            // scrubInfoActive.
            SceneState pausedForScrub = (SceneState) remembered9;
            Boolean videoStarted = (Boolean) videoStartedState.getValue();
            boolean isChapterVideoPlaying = videoStarted;
            SelectionSet holder = (SelectionSet) playerStateHolder.getValue();
            ValueWrapper stateWrapper;
            // A wrapper around the holder's stateSource is made only when a holder exists. Without
            // one there is nothing to collect.
            if (holder != null) {
                StateSource stateSource = holder.stateSource;
                stateWrapper = new ValueWrapper(stateSource);
            } else {
                stateWrapper = null;
            }
            PostUpdateCommand bd;
            // The two branches use different replace-group keys, so switching between "no holder"
            // and "holder" swaps the whole group instead of reusing the other branch's slots.
            if (stateWrapper == null) {
                composer.startReplaceGroup(-1519088444);
                composer.endGroup(false);
                bd = null;
            } else {
                composer.startReplaceGroup(-2127212835);
                bd = StylePresenter.collectState(stateWrapper, composer);
                composer.endGroup(false);
            }
            PlayerState playerState;
            // When there is no holder, or the collected value is null, the state falls back to
            // StateBuffering. Before the player exists the scene therefore counts as buffering and
            // showProgress is true.
            if (bd == null || (playerState = (PlayerState) bd.getValue()) == null) {
                playerState = StateBuffering.INSTANCE;
            }
            SelectionSet holder2 = (SelectionSet) playerStateHolder.getValue();
            ValueWrapper playingWrapper;
            if (holder2 != null) {
                StateSource playingSource = holder2.playingSource;
                playingWrapper = new ValueWrapper(playingSource);
            } else {
                playingWrapper = null;
            }
            PostUpdateCommand bd2;
            if (playingWrapper == null) {
                composer.startReplaceGroup(-1518990236);
                composer.endGroup(false);
                bd2 = null;
            } else {
                composer.startReplaceGroup(-2127209667);
                bd2 = StylePresenter.collectState(playingWrapper, composer);
                composer.endGroup(false);
            }
            boolean isPlaying;
            // Without a holder, isPlaying is false. That value is one key of the position/duration
            // effect below.
            if (bd2 != null) {
                isPlaying = (Boolean) bd2.getValue();
            } else {
                isPlaying = false;
            }
            // True while paused for a scrub, while loading info is shown, or when the player is
            // ended, failed or paused. This flag hides the badge, overlay, spinner and bars, and
            // fades the scrim in.
            boolean scrubInfoActive = ((Boolean) pausedForScrub.getValue()).booleanValue() || ((Boolean) loadingInfoState.getValue()).booleanValue() || (playerState instanceof StateEnded) || (playerState instanceof PlaybackError) || (playerState instanceof StatePaused);
            // True for StateBuffering and for NoError. It drives both fade effects below.
            boolean showProgress = playerState instanceof StateBuffering || playerState instanceof NoError;
            boolean listChanged = composer.changed(sceneTimeRangesMs);
            Object remembered10 = composer.rememberedValue();
            // The derived scene index is rebuilt only when the list reports a change. Position
            // updates reach it through positionState inside the computation, without rebuilding it
            // here.
            if (listChanged || remembered10 == empty) {
                ErrorRunnable indexCalculation = new ErrorRunnable(3, sceneTimeRangesMs, positionState);
                StatePolicy policy = StatePolicies.DEFAULT;
                ComputedValue computed = new ComputedValue(indexCalculation);
                composer.updateRememberedValue(computed);
                remembered10 = computed;
            }
            PostUpdateCommand currentSceneIndexState = (PostUpdateCommand) remembered10;
            // The badge receives the current scene index only while the video has started and no
            // scrub info is showing. Otherwise it receives null, and its effect restarts with that
            // key.
            CoverValueBadge(isChapterVideoPlaying && !scrubInfoActive ? Integer.valueOf(((Number) currentSceneIndexState.getValue()).intValue()) : null, composer, 0);
            Boolean showProgressKey = showProgress;
            boolean progressChanged = composer.changedBoolean(showProgress);
            Object remembered11 = composer.rememberedValue();
            // Two FadeEffects share the showProgress key but write different states,
            // loadingInfoState and spinnerVisibleState. Each is rebuilt and restarted whenever
            // showProgress flips.
            if (progressChanged || remembered11 == empty) {
                remembered11 = new FadeEffect(showProgress, loadingInfoState, null, 0);
                composer.updateRememberedValue(remembered11);
            }
            Preconditions2.launchEffect((SuspendBlock) remembered11, composer, showProgressKey);
            Boolean showProgressKey2 = showProgress;
            boolean progressChanged2 = composer.changedBoolean(showProgress);
            Object remembered12 = composer.rememberedValue();
            if (progressChanged2 || remembered12 == empty) {
                remembered12 = new FadeEffect(showProgress, spinnerVisibleState, null, 1);
                composer.updateRememberedValue(remembered12);
            }
            Preconditions2.launchEffect((SuspendBlock) remembered12, composer, showProgressKey2);
            // Reading LOCAL_VIEW ties the DialogAction to the hosting View, so a new View also
            // rebuilds the action.
            View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
            Boolean scrubInfoKey = scrubInfoActive;
            boolean viewChanged = composer.changedInstance(view) | composer.changedBoolean(scrubInfoActive);
            Object remembered13 = composer.rememberedValue();
            if (viewChanged || remembered13 == empty) {
                remembered13 = new DialogAction(view, scrubInfoActive, 6);
                composer.updateRememberedValue(remembered13);
            }
            // Keyed on scrubInfoActive, so every toggle disposes the previous action and runs the
            // new one with the current View.
            Preconditions2.disposableEffect(scrubInfoKey, (Action) remembered13, composer);
            Boolean sceneFinished = (Boolean) sceneFinishedState.getValue();
            // The bits equal 2048 only when onFinished was reported as changed. A new callback
            // rebuilds the effect so that it captures the current one.
            boolean finishCallbackChanged = ($dirty5 & 7168) == 2048;
            Object remembered14 = composer.rememberedValue();
            if (finishCallbackChanged || remembered14 == empty) {
                remembered14 = new ValueEffect(onFinished, sceneFinishedState, null, 8);
                composer.updateRememberedValue(remembered14);
            }
            // Keyed on the current sceneFinished value, so the effect restarts each time the flag
            // changes.
            Preconditions2.launchEffect((SuspendBlock) remembered14, composer, sceneFinished);
            SelectionSet holder3 = (SelectionSet) playerStateHolder.getValue();
            // All player effects live in one replace group that exists only while a holder is
            // present. A new holder changes every key below and restarts all three effects.
            if (holder3 == null) {
                composer.startReplaceGroup(-1517105932);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1517105931);
                boolean holderChanged = composer.changedInstance(holder3);
                Object remembered15 = composer.rememberedValue();
                if (holderChanged || remembered15 == empty) {
                    // Is handed videoStartedState. It restarts only when the holder instance
                    // changes.
                    remembered15 = new ValueEffect(holder3, videoStartedState, null, 9);
                    composer.updateRememberedValue(remembered15);
                }
                Preconditions2.launchEffect((SuspendBlock) remembered15, composer, holder3);
                boolean playbackChanged = composer.changedBoolean(isChapterVideoPlaying) | composer.changedInstance(holder3);
                Object remembered16 = composer.rememberedValue();
                if (playbackChanged || remembered16 == empty) {
                    // Captures the current isChapterVideoPlaying together with the scrubbing and
                    // pause states. The keys are holder and videoStarted, so the effect restarts
                    // when the video starts or stops.
                    remembered16 = new ProgressEffect(isChapterVideoPlaying, holder3, isScrubbing, pausedForScrub, null);
                    composer.updateRememberedValue(remembered16);
                }
                Preconditions2.launchEffectWithKeys(holder3, videoStarted, (SuspendBlock) remembered16, composer);
                Boolean isPlayingKey = isPlaying;
                boolean positionChanged = composer.changedInstance(holder3) | composer.changedBoolean(isPlaying);
                Object remembered17 = composer.rememberedValue();
                if (positionChanged || remembered17 == empty) {
                    // Captures positionState and durationState. Keying on isPlaying restarts it
                    // whenever playback starts or stops.
                    remembered17 = new ProgressEffect(holder3, isPlaying, positionState, durationState, null);
                    composer.updateRememberedValue(remembered17);
                }
                Preconditions2.launchEffectWithKeys(holder3, isPlayingKey, (SuspendBlock) remembered17, composer);
                composer.endGroup(false);
            }
            SizeFill fillMaxSize = StyleDefaults.FILL_WHOLE_MAX_SIZE;
            SurfaceShape rectangle = DataFlow5.RECTANGLE;
            // The root box fills the screen with backgroundColor. The cover and scrim below reuse
            // the same colour and rectangle, so they blend with it.
            UiModifier background = DrawingHelpers.background(fillMaxSize, backgroundColor, rectangle);
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            RowState rowState = composer.currentLocals();
            UiModifier modifier = ModifierMaterializer.materialize(composer, background);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // On first composition a new node is created; on later passes the existing node is
            // reused. The setters then push policy, locals, key hash and modifier into that node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, rowState);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.apply(composer, NodeSetters.INIT_NODE);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
            BoxArea boxScope = BoxArea.INSTANCE;
            // The scene content is dropped from the tree once sceneFinishedState is true. It
            // receives onArrowFocusRequests and playerStateHolder.
            if (!((Boolean) sceneFinishedState.getValue()).booleanValue()) {
                composer.startReplaceGroup(25553131);
                BindingRegistrar.boxWithContent(fillMaxSize, center, ComposableLambdas.rememberLambda(1206189302, new ContentLambda(5, onArrowFocusRequests, playerStateHolder), composer), composer, 3126);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(14421403);
                composer.endGroup(false);
            }
            // The cover targets 0 once the video has started. It fades from 1 to 0 over
            // MediumDelay (300 ms) with no start delay.
            float coverAlpha = isChapterVideoPlaying ? 0.0F : 1.0F;
            AnimSpec coverSpec = Tweens.tween(MediumDelay, 0L, null, 6);
            PostUpdateCommand spinnerState = spinnerVisibleState;
            PostUpdateCommand coverAlphaState = CallbackQueue.animateFloat(coverAlpha, coverSpec, "video_fade_in_cover", null, composer, 3120, 20);
            // The cover box exists only while its alpha is above 0, so after the fade ends it
            // leaves the tree. The branch's replace group is closed after the if/else.
            if (((Number) coverAlphaState.getValue()).floatValue() > 0.0F) {
                composer.startReplaceGroup(27009945);
                boolean coverChanged = composer.changed(coverAlphaState);
                Object remembered18 = composer.rememberedValue();
                if (coverChanged || remembered18 == empty) {
                    // The layer action reads the animated state, and it is rebuilt only when the
                    // state object itself changes.
                    remembered18 = new AnimationEffect(coverAlphaState, 5);
                    composer.updateRememberedValue(remembered18);
                }
                BoxLayouts.emptyBox(DrawingHelpers.background(LayerModifiers.graphicsLayer(fillMaxSize, (Action) remembered18), backgroundColor, rectangle), composer, 0);
            } else {
                composer.startReplaceGroup(14421403);
            }
            composer.endGroup(false);
            // The scrim targets 1 whenever scrubInfoActive is true and fades over LongDelay (600
            // ms).
            float scrimAlpha = scrubInfoActive ? 1.0F : 0.0F;
            AnimSpec scrimSpec = Tweens.tween(LongDelay, 0L, null, 6);
            Object remembered19 = composer.rememberedValue();
            if (remembered19 == empty) {
                // A reader of sceneFinishedState, remembered once, is passed to animateFloat as
                // its Action argument alongside the scrim animation.
                remembered19 = new StateReader(sceneFinishedState, 5);
                composer.updateRememberedValue(remembered19);
            }
            PostUpdateCommand scrimAlphaState = CallbackQueue.animateFloat(scrimAlpha, scrimSpec, "video_fade_out_scrim", (Action) remembered19, composer, 27696, 4);
            // Like the cover, the scrim box is emitted only while its alpha is above 0.
            if (((Number) scrimAlphaState.getValue()).floatValue() > 0.0F) {
                composer.startReplaceGroup(27930366);
                boolean scrimChanged = composer.changed(scrimAlphaState);
                Object remembered20 = composer.rememberedValue();
                if (scrimChanged || remembered20 == empty) {
                    remembered20 = new AnimationEffect(scrimAlphaState, 3);
                    composer.updateRememberedValue(remembered20);
                }
                BoxLayouts.emptyBox(DrawingHelpers.background(LayerModifiers.graphicsLayer(fillMaxSize, (Action) remembered20), backgroundColor, rectangle), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(14421403);
                composer.endGroup(false);
            }
            // The gesture overlay exists only while the video has started and no scrub info is
            // showing. All its callbacks are remembered once, so their identities stay stable
            // across passes.
            if (isChapterVideoPlaying && !scrubInfoActive) {
                composer.startReplaceGroup(28203724);
                Object remembered21 = composer.rememberedValue();
                if (remembered21 == empty) {
                    remembered21 = new ValueProvider2(playerStateHolder, 1);
                    composer.updateRememberedValue(remembered21);
                }
                ValueProvider playerProvider = (ValueProvider) remembered21;
                Object remembered22 = composer.rememberedValue();
                if (remembered22 == empty) {
                    remembered22 = new ValueProvider2(positionState, 2);
                    composer.updateRememberedValue(remembered22);
                }
                ValueProvider positionProvider = (ValueProvider) remembered22;
                Object remembered23 = composer.rememberedValue();
                if (remembered23 == empty) {
                    remembered23 = new StateReader(positionState, 2);
                    composer.updateRememberedValue(remembered23);
                }
                Action onSeek = (Action) remembered23;
                Object remembered24 = composer.rememberedValue();
                if (remembered24 == empty) {
                    remembered24 = new StateReader(isScrubbing, 3);
                    composer.updateRememberedValue(remembered24);
                }
                Action onScrubbingChanged = (Action) remembered24;
                Object remembered25 = composer.rememberedValue();
                if (remembered25 == empty) {
                    remembered25 = new ValueProvider2(pausedForScrub, 3);
                    composer.updateRememberedValue(remembered25);
                }
                // Only the list's change bits are forwarded from $dirty5. The other arguments are
                // remembered instances.
                ProgressOverlay(sceneTimeRangesMs, playerProvider, positionProvider, onSeek, onScrubbingChanged, (ValueProvider) remembered25, composer, $dirty5 & 14 | 0x36db0);
            } else {
                composer.startReplaceGroup(14421403);
            }
            composer.endGroup(false);
            // The spinner shows when the fade effect has set spinnerVisibleState and scrub info is
            // not active. It is centred in the root box.
            if (((Boolean) spinnerState.getValue()).booleanValue() && !scrubInfoActive) {
                composer.startReplaceGroup(28891366);
                DrawingHelpers.progressIndicator(0, 0L, composer, boxScope.align(center));
            } else {
                composer.startReplaceGroup(14421403);
            }
            composer.endGroup(false);
            // The bars are fully visible only while the video has started, no drag is active and
            // no scrub info is showing. The null spec leaves the animation spec to animateFloat.
            PostUpdateCommand progressAlphaState = CallbackQueue.animateFloat(isChapterVideoPlaying && !((Boolean) isScrubbing.getValue()).booleanValue() && !scrubInfoActive ? 1.0F : 0.0F, null, "progress_bar_alpha", null, composer, 3072, 22);
            Object remembered26 = composer.rememberedValue();
            if (remembered26 == empty) {
                remembered26 = new ValueProvider2(positionState, 4);
                composer.updateRememberedValue(remembered26);
            }
            // The providers are remembered once and read the states on demand, so ProgressBars
            // sees new position and duration values without receiving new arguments.
            ValueProvider currentPosition = (ValueProvider) remembered26;
            Object remembered27 = composer.rememberedValue();
            if (remembered27 == empty) {
                remembered27 = new ValueProvider2(durationState, 5);
                composer.updateRememberedValue(remembered27);
            }
            ValueProvider totalDuration = (ValueProvider) remembered27;
            UiModifier bottomAligned = boxScope.align(Alignments.BOTTOM_CENTER);
            WeakHashMap insetsCache = InsetsHolder.VIEW_CACHE;
            // The bars are padded by the union of the navigation-bar and display-cutout insets so
            // they sit above both at the bottom centre.
            InsetsSource navigationBars = SharedHelpers.currentInsets(composer).navigationBars;
            InsetsSource displayCutout = SharedHelpers.currentInsets(composer).displayCutout;
            UnionInsets insets = new UnionInsets(navigationBars, displayCutout);
            UiModifier paddedModifier = ModifierChains.append(bottomAligned, new InsetsPaddingElement(insets));
            boolean alphaChanged = composer.changed(progressAlphaState);
            Object remembered28 = composer.rememberedValue();
            if (alphaChanged || remembered28 == empty) {
                remembered28 = new AnimationEffect(progressAlphaState, 4);
                composer.updateRememberedValue(remembered28);
            }
            // The alpha is applied through a graphics layer on the bars' modifier. The list's
            // change bits are forwarded as for the overlay.
            ProgressBars(sceneTimeRangesMs, currentPosition, totalDuration, LayerModifiers.graphicsLayer(paddedModifier, (Action) remembered28), composer, $dirty5 & 14 | 0x1b0);
            // Closes the root box node opened at startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns the whole scene with the same four arguments and $changed when recomposition
            // is requested.
            scope.restartBlock = new SceneContentRestart(sceneTimeRangesMs, backgroundColor, onArrowFocusRequests, onFinished, $changed);
        }
    }

    public static final void ProgressOverlay(final List sceneTimeRangesMs, final ValueProvider playerProvider, final ValueProvider positionProvider, final Action onSeek, final Action onScrubbingChanged, final ValueProvider pausedProvider, UiComposer $composer, final int $changed) {
        $composer.startRestartGroup(-1589918240);
        int $dirty = $changed | ($composer.changedInstance(sceneTimeRangesMs) ? 4 : 2);
        // Only the list's change bits are computed here. Whether the body runs depends on those
        // bits together with the bits the caller put in $changed.
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            UiModifier fillMaxSize = StyleDefaults.FILL_WHOLE_MAX_SIZE;
            // The gesture handler is rebuilt only when the list instance changes. The other
            // arguments are captured at build time, so callers must pass stable instances, as
            // VideoSceneContent does.
            boolean z = $composer.changedInstance(sceneTimeRangesMs);
            Object remembered = $composer.rememberedValue();
            if (z || remembered == EmptySlot.EMPTY) {
                DragGestureHandler gestureHandler = new DragGestureHandler(playerProvider, sceneTimeRangesMs, positionProvider, onScrubbingChanged, onSeek, pausedProvider);
                $composer.updateRememberedValue(gestureHandler);
                remembered = gestureHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            PointerConfig pointerConfig = PointerDefaults.DEFAULT;
            // A full-size empty box carries the gesture element, which is keyed by the list and
            // the handler.
            BoxLayouts.emptyBox(fillMaxSize.then(new GestureElement(sceneTimeRangesMs, null, handler, 6)), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        final RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ProgressOverlayRestart(sceneTimeRangesMs, playerProvider, positionProvider, onSeek, onScrubbingChanged, pausedProvider, $changed);
        }
    }

    public static final void ProgressBars(final List sceneTimeRangesMs, final ValueProvider positionProvider, final ValueProvider durationProvider, final UiModifier modifier, UiComposer $composer, final int $changed) {
        $composer.startRestartGroup(-1380598193);
        // Bits are computed for the list (4/2) and the modifier (2048/1024). The provider bits
        // come only from $changed.
        int $dirty = $changed | ($composer.changedInstance(sceneTimeRangesMs) ? 4 : 2) | ($composer.changed(modifier) ? 2048 : 1024);
        // With the caller's $changed, skipping happens when the list reports 2 and the modifier
        // 1024, making the masked sum 1170.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            UiModifier rowModifier = PaddingHelpers.padding(StyleDefaults.fillMaxWidth(modifier, 1.0F), 16.0F, 4.0F);
            // A row with 8 units of spacing between bars, each bar vertically centred.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, new AlignFunction(23)), Alignments.CENTER_VERTICALLY, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            RowState rowState = $composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize($composer, rowModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, $composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, $composer, rowState);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, $composer, keyHashValue);
            NodeUpdater.apply($composer, NodeSetters.INIT_NODE);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, $composer, materialized);
            // Position and duration are read once per pass through the providers. Every bar in
            // this pass uses the same pair.
            long position = ((DelayConstants) positionProvider.provide()).rawValue;
            long totalDuration = ((DelayConstants) durationProvider.provide()).rawValue;
            $composer.startReplaceGroup(-247086386);
            int index = 0;
            // One bar is emitted per scene offset. An empty list leaves the row empty.
            for (Object item : sceneTimeRangesMs) {
                int nextIndex = index + 1;
                // The index becomes negative only after an int overflow. The helper is called
                // first and the throw ends the branch in any case.
                if (index < 0) {
                    SharedHelpers.throwIndexOverflow();
                    throw null;
                }
                long sceneStart = ((DelayConstants) item).rawValue;
                // Each scene ends where the next one starts. The last scene ends at totalDuration,
                // which is 0 until the duration state is filled.
                DelayConstants nextRange = (DelayConstants) ListHelpers.getOrNull(sceneTimeRangesMs, nextIndex);
                long sceneEnd;
                if (nextRange != null) {
                    sceneEnd = nextRange.rawValue;
                } else {
                    sceneEnd = totalDuration;
                }
                // Share of this scene already played, measured in the coarser of both units.
                float fraction = 0.0F;
                // When sceneEnd is not after sceneStart (duplicate offsets, or a last scene while
                // the duration is still 0), the fraction stays 0 and no division happens.
                if (DelayConstants.compare(sceneEnd, sceneStart) > 0) {
                    long elapsed = DelayConstants.minus(position, sceneStart);
                    long sceneLength = DelayConstants.minus(sceneEnd, sceneStart);
                    // Takes the greater of the two storage units by compareTo, so both values are
                    // converted with the same unit before dividing.
                    TimeUnit2 unit = DelayConstants.storageUnit(elapsed);
                    TimeUnit2 lengthUnit = DelayConstants.storageUnit(sceneLength);
                    if (unit.compareTo(lengthUnit) < 0) {
                        unit = lengthUnit;
                    }
                    // The ratio is clamped to 0..1. For example, with scenes at 0 s, 10 s and 25
                    // s, a total of 40 s and position 15 s: scene 0 gives 15/10, clamped to 1;
                    // scene 1 gives 5/15 ≈ 0.33; scene 2 gives -10/15, clamped to 0.
                    fraction = RangeHelpers.coerceIn((float) (DelayConstants.toDouble(elapsed, unit) / DelayConstants.toDouble(sceneLength, unit)), 0.0F, 1.0F);
                }
                // Every bar gets the same RowWeight of 1 and a height of 4, so the bars split the
                // row by that weight rather than by scene length.
                UiModifier weighted = StyleDefaults.height(new RowWeight(1.0F, true), 4.0F);
                CoverTray shapesLocal = ShapeLocals.LOCAL_SHAPES;
                UiModifier clipped = LayerModifiers.clipToShape(weighted, ((ThemeShapes) $composer.consume(shapesLocal)).progressShape, 518143);
                CoverTray colorsLocal = ColorLocals.LOCAL_COLORS;
                // The track is the bar's clipped background in trackColor. The inner box below
                // fills a fraction of its width in progressColor with the same shape.
                UiModifier track = DrawingHelpers.background(clipped, ((ThemeColors) $composer.consume(colorsLocal)).trackColor, DataFlow5.RECTANGLE);
                LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
                int keyHash2 = Long.hashCode($composer.compoundKeyHash);
                RowState rowState2 = $composer.currentLocals();
                UiModifier materialized2 = ModifierMaterializer.materialize($composer, track);
                NodeConstructor constructor2 = NodeSetters.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor2);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, $composer, boxPolicy);
                NodeUpdater.set(NodeSetters.SET_LOCALS, $composer, rowState2);
                Integer keyHashValue2 = keyHash2;
                NodeUpdater.set(NodeSetters.SET_KEY_HASH, $composer, keyHashValue2);
                NodeUpdater.apply($composer, NodeSetters.INIT_NODE);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, $composer, materialized2);
                // The fill's width is the clamped fraction of the full width, so 0 draws nothing
                // and 1 covers the track.
                BoxLayouts.emptyBox(DrawingHelpers.background(StyleDefaults.fillMaxWidth(StyleDefaults.FILL_WHOLE_MAX_WIDTH, fraction), ((ThemeColors) $composer.consume(colorsLocal)).progressColor, ((ThemeShapes) $composer.consume(shapesLocal)).progressShape), $composer, 0);
                // Closes this bar's node. The loop must open and close one node per scene to keep
                // the row's children aligned with the list.
                $composer.endGroup(true);
                index = nextIndex;
            }
            // The first call closes the replace group around the loop; the second closes the row
            // node.
            $composer.endGroup(false);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        final RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ProgressBarsRestart(sceneTimeRangesMs, positionProvider, durationProvider, modifier, $changed, 6);
        }
    }

    public static final void logVideoEvent(int action, int sceneIndex) {
        // Logs the action under the scene key built below, with "video" as the category argument.
        EventLogger.log(EventLogger.DEFAULT_TRACKER, action, explainerSceneKey(sceneIndex), 4, "video", 16);
    }

    public static final String explainerSceneKey(int sceneIndex) {
        SceneKeys keys = SceneKeys.INSTANCE;
        // sceneIndex + 1 is passed, so scene index 0 is reported with the number 1 after the
        // "value_explainer_scene_" prefix.
        return StringHelpers.appendNumber(sceneIndex + 1, "value_explainer_scene_");
    }
}
