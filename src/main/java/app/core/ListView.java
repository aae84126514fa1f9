package app.core;

import java.util.List;

/** A plain view of a cue list. */
public final class ListView implements CueView {
    public final List<Cue> cues;

    public ListView(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public final List<Cue> getCues() {
        return cues;
    }
}
