package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A reply chosen in a quick reply panel (kind 18): with text, the text is sent through the action
 * and the reply field closes; without, the reply field opens for the action.
 */
public final class ReplyJob implements Function2<Object, Object, Object> {
    public final QuickReplyPanel panel;
    public final ReplyAction action;
    public final CharSequence text;
    public final kotlin.coroutines.Continuation<?> completion;
    public final int kind;

    public ReplyJob(QuickReplyPanel panel, ReplyAction action, CharSequence text,
            kotlin.coroutines.Continuation<?> completion, int kind) {
        this.panel = panel;
        this.action = action;
        this.text = text;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 18:
                if (text != null) {
                    action.send(panel.activity, text);
                    panel.dialogController.activeReplyAction.setValue(null);
                } else {
                    panel.dialogController.activeReplyAction.setValue(action);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No reply job of kind " + kind);
        }
    }
}
