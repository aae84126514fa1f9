package app.core;

import java.util.Set;

/** A group of tasks for the installed ids given, with the nine settings of its TaskStore. */
public final class TaskGroup {
    public final Set installedIds;
    public final Object[] settings;

    public TaskGroup(Set installedIds, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth) {
        this.installedIds = installedIds;
        this.settings = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth};
    }
}
