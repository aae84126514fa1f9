package app.core;

/** What a track selection may choose from: a group and the indexes of its tracks. */
public final class SelectionDefinition {
    public final Object group;
    public final int[] tracks;

    public SelectionDefinition(Object group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
