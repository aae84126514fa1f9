package app.core;

import java.util.List;

/** A list of cues in time order that can be viewed as a whole. */
public interface CueListView {
    List<Cue> getCues();

    /** Whether the list is a single cue that ends the list (see TerminalAware). */
    boolean isSingleTerminal();

    CueView createView();
}
