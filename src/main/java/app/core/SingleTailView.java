package app.core;

import java.util.List;

/** A view of cues whose first tailCount entries end the list. */
public final class SingleTailView implements CueView {
    public final List<Cue> cues;
    public final int tailCount;

    public SingleTailView(List<Cue> cues, int tailCount) {
        this.cues = cues;
        this.tailCount = tailCount;
    }

    @Override
    public final List<Cue> getCues() {
        return cues;
    }
}
