package app.core;

import java.util.List;

/** A view of a cue list. */
public interface CueView {
    List<Cue> getCues();
}
