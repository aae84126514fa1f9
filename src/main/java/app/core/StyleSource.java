package app.core;

import java.util.List;

/** Gives the at-a-glance styles that can be chosen; may block, so callers run it off the main thread. */
public interface StyleSource {
    List getStyles();
}
