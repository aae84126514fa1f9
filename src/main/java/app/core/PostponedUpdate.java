package app.core;

/**
 * A moved row whose other end has not been reached yet: its position in its own list, its
 * position counted from the end of the list as updated so far, and whether it is the removal.
 */
public final class PostponedUpdate {
    public final int posInOwnerList;
    public int currentPos;
    public final boolean removal;

    public PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPos = currentPos;
        this.removal = removal;
    }
}
