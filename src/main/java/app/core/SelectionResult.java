package app.core;

/** The tracks chosen from a group. */
public class SelectionResult {
    public final Object group;
    public final int[] tracks;

    public SelectionResult(Object group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
