package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The state set on a view holder: its tracks, filed under their keys. */
public final class ViewHolderState {
    public final Map entries = new LinkedHashMap<>();
}
