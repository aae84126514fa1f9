package app.core;

/** The chip of one smart reply choice of an inline reply. */
public final class ReplyItem implements ChipItem {
    public final InlineReply replyInfo;
    public final CharSequence text;

    public ReplyItem(InlineReply replyInfo, CharSequence text) {
        this.replyInfo = replyInfo;
        this.text = text;
    }
}
