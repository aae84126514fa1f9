package app.core;

import android.content.Context;

import java.util.List;

/** A source of cues: what it shows, how it is specified and handled, and where it hangs. */
public interface CueSource {
    ViewHolderType getLayoutInfo();

    CueSpec getSpec();

    CueHandler getHandler();

    NodeHandle getParentNode();

    Context getContext();

    /** Whether the source has nothing to show, or only one constant cue. */
    boolean isTrivial();

    List asList();
}
