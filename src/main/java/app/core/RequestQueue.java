package app.core;

/**
 * Requests shared by the fetchers of one factory; kind tells the queue's use apart.
 */
public final class RequestQueue {
    public final int kind;

    public RequestQueue(int kind) {
        this.kind = kind;
    }
}
