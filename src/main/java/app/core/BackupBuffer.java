package app.core;

import java.util.ArrayList;
import java.util.List;

/** Where a widget backup is written: the placed widgets, each by its provider and the id it had. */
public final class BackupBuffer {
    public final List<BackupWidget> widgets = new ArrayList<>();
}
