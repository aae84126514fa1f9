package app.core;

/** What the launcher recorded of a notification: why it left (stateCode), its when, flags, importance and color. */
public final class CachedNotification {
    public final Integer stateCode;
    public final long postedWhen;
    public final int flagBits;
    public final int importance;
    public final int colorArgb;

    public CachedNotification(Integer stateCode, long postedWhen, int flagBits, int importance, int colorArgb) {
        this.stateCode = stateCode;
        this.postedWhen = postedWhen;
        this.flagBits = flagBits;
        this.importance = importance;
        this.colorArgb = colorArgb;
    }
}
