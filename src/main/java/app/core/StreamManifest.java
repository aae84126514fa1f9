package app.core;

import java.util.List;

/** A stream manifest that can be narrowed to some of its streams. */
public interface StreamManifest {
    StreamManifest copy(List streamKeys);
}
