package app.core;

/** A reply typed but not sent: the entry it was for, when it was kept and its text. */
public final class ReplyDraft {
    public LinkEntry key;
    public long timestamp;
    public CharSequence text;
}
