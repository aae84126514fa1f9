package app.core;

/** What the quick reply panel keeps between openings: the reply typed but not sent. */
public final class ReplyState {
    public ReplyDraft draft;
}
