/*
 * Keeps cues sorted by start time and answers which cue is showing at a given time. contains()
 * inserts a cue in order, and get() returns the result of the latest cue that started at or before
 * a time, unless that cue has ended. keyAt() and lastAccess() give the next and the previous times
 * at which that answer changes, and remove() drops cues that can no longer show. End times are
 * exclusive, and TIME_UNSET marks a cue with no end. The list is the one passed in, and getCues()
 * hands out that same list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class CueTimeline implements CueListView, KeyedCache {
    // Value of a time that is not set.
    private static final long TIME_UNSET = -9223372036854775807L;

    public final ArrayList<Cue> cues;

    public CueTimeline() {
        this(new ArrayList<>());
    }

    public CueTimeline(ArrayList<Cue> cues) {
        this.cues = cues;
    }

    /**
     * Returns the next change time after time, or Long.MIN_VALUE if there is none. With cues
     * [0,10) and [20,30), time 5 gives 10, 15 gives 20, 25 gives 30 and 35 gives Long.MIN_VALUE.
     */
    @Override
    public long keyAt(long time) {
        if (cues.isEmpty()) {
            return Long.MIN_VALUE;
        }
        Cue first = cues.get(0);
        if (time < first.startTime) {
            return first.startTime;
        }
        for (int i = 1; i < cues.size(); i++) {
            Cue current = cues.get(i);
            if (time < current.startTime) {
                Cue previous = cues.get(i - 1);
                // Only the end of the cue just before counts, and only when it falls strictly
                // between time and the next start; otherwise that next start is the change.
                if (previous.endTime != TIME_UNSET
                        && previous.endTime > time
                        && previous.endTime < current.startTime) {
                    return previous.endTime;
                }
                return current.startTime;
            }
        }
        Cue last = ListUtil.last(cues);
        if (last.endTime != TIME_UNSET && time < last.endTime) {
            return last.endTime;
        }
        return Long.MIN_VALUE;
    }

    /**
     * Linear scan for the first cue that starts strictly after time. With starts 0, 10 and 20,
     * time 10 gives 2, and a time past every start gives size.
     */
    public int indexOfFirstAfter(long time) {
        for (int i = 0; i < cues.size(); i++) {
            if (time < cues.get(i).startTime) {
                return i;
            }
        }
        return cues.size();
    }

    @Override
    public List<Cue> getCues() {
        return cues;
    }

    @Override
    public void clear() {
        cues.clear();
    }

    /**
     * Inserts cue after every cue with an equal or earlier start, so cues with equal starts keep
     * insertion order, and reports whether cue is the one showing at time.
     */
    @Override
    public boolean contains(Cue cue, long time) {
        long startTime = cue.startTime;
        Preconditions2.checkArgument(startTime != TIME_UNSET);
        boolean active = startTime <= time && (cue.endTime == TIME_UNSET || time < cue.endTime);
        for (int i = cues.size() - 1; i >= 0; i--) {
            if (startTime >= cues.get(i).startTime) {
                cues.add(i + 1, cue);
                return active;
            }
            // A later-starting cue that has already begun by time hides the new one. With starts 0
            // and 5, adding a cue that starts at 2 with no end returns false at time 6.
            if (cues.get(i).startTime <= time) {
                active = false;
            }
        }
        cues.add(0, cue);
        return active;
    }

    @Override
    public CueResult get(long time) {
        int prevIndex = indexOfFirstAfter(time);
        if (prevIndex == 0) {
            // Reading this field makes sure CueResult is initialized.
            CueResultMarker marker = CueResult.MARKER;
            return EmptyCueResult.INSTANCE;
        }
        // The cue at prevIndex - 1 is the latest one starting at or before time; a time equal to
        // its end already counts as ended.
        Cue cue = cues.get(prevIndex - 1);
        if (cue.endTime != TIME_UNSET && time >= cue.endTime) {
            CueResultMarker marker = CueResult.MARKER;
            return EmptyCueResult.INSTANCE;
        }
        return cue.result;
    }

    /**
     * Returns the most recent change time at or before time, or TIME_UNSET before the first cue.
     * With [0,10) and [20,30), time 5 gives 0, 15 gives 10, 20 gives 20 and 35 gives 30.
     */
    @Override
    public long lastAccess(long time) {
        if (cues.isEmpty()) {
            return TIME_UNSET;
        }
        Cue first = cues.get(0);
        if (time < first.startTime) {
            return TIME_UNSET;
        }
        for (int i = 1; i < cues.size(); i++) {
            Cue current = cues.get(i);
            if (time == current.startTime) {
                return current.startTime;
            }
            if (time < current.startTime) {
                Cue previous = cues.get(i - 1);
                if (previous.endTime != TIME_UNSET && previous.endTime <= time) {
                    return previous.endTime;
                }
                return previous.startTime;
            }
        }
        Cue last = ListUtil.last(cues);
        if (last.endTime != TIME_UNSET && time >= last.endTime) {
            return last.endTime;
        }
        return last.startTime;
    }

    @Override
    public boolean isSingleTerminal() {
        // The first cue is cast to TerminalAware, so it must implement that type.
        return cues.size() == 1 && ((TerminalAware) cues.get(0)).isTerminal();
    }

    @Override
    public void remove(long time) {
        int i = indexOfFirstAfter(time);
        if (i == 0) {
            return;
        }
        Cue cue = cues.get(i - 1);
        // The previous cue stays while it has no end or has not ended yet.
        boolean keepPrevious = cue.endTime == TIME_UNSET || cue.endTime >= time;
        // With starts 0, 10 and 20 at time 15, if the cue at 10 ends at 12, both earlier cues are
        // cleared and only 20 remains; if it has no end, it is kept. An end equal to time keeps
        // the cue here, although get() treats it as ended.
        cues.subList(0, keepPrevious ? i - 1 : i).clear();
    }

    @Override
    public CueView createView() {
        // Reads the first cue without checking, so the list must not be empty here.
        if (((TerminalAware) cues.get(0)).isTerminal()) {
            return new SingleTailView(cues, 1);
        }
        return new ListView(cues);
    }
}
