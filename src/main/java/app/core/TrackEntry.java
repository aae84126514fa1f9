package app.core;

/** The tracks picked in one group: the group's id and the indexes of the tracks. */
public interface TrackEntry {
    Object getId();

    int length();

    int getIndex(int i);
}
