package app.core

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The playback effects of the video scene. Built with the started flag first, it pauses the
 * playing video while the user scrubs and plays it again afterwards, noting the pause in the
 * paused state. Built with the player first, it copies the position and duration into their
 * states, and keeps doing so while the video plays.
 */
class ProgressEffect private constructor(
    @JvmField val holder: SelectionSet,
    @JvmField val flag: Boolean,
    @JvmField val first: SceneState,
    @JvmField val second: SceneState,
    @JvmField val tracksPosition: Boolean,
) : SuspendBlock {
    /** Pauses for scrubbing: [scrubbing] is whether the user scrubs, [paused] whether this effect paused. */
    constructor(started: Boolean, holder: SelectionSet, scrubbing: SceneState, paused: SceneState, completion: Any?) :
        this(holder, started, scrubbing, paused, false)

    /** Tracks the position into [position] and the duration into [duration]. */
    constructor(holder: SelectionSet, playing: Boolean, position: SceneState, duration: SceneState, completion: Any?) :
        this(holder, playing, position, duration, true)

    override fun invoke(receiver: Any?, argument: Any?): Any? {
        val body: suspend () -> Any? = { if (tracksPosition) trackPosition() else pauseForScrubbing() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(argument as kotlin.coroutines.Continuation<Any?>)
    }

    private suspend fun pauseForScrubbing(): Any? {
        if (!flag) return UnitMarker.INSTANCE
        first.flow.collect { scrubbing ->
            if (scrubbing == true) {
                if (holder.player.isPlaying) {
                    holder.player.pause()
                    second.setValue(true)
                }
            } else if (second.getValue() == true) {
                holder.player.play()
                second.setValue(false)
            }
        }
        return UnitMarker.INSTANCE
    }

    private suspend fun trackPosition(): Any? {
        do {
            first.setValue(DelayConstants(holder.position()))
            second.setValue(DelayConstants(holder.duration()))
            if (!flag) break
            delay(DurationHelper.inWholeMilliseconds(VideoSceneAnimations.TinyDelay))
        } while (true)
        return UnitMarker.INSTANCE
    }
}
