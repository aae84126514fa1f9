package dralalio.launcher.backup.widgets;

import app.core.DialogClickListener;

/** A suspending click body chosen by kind (3: restart the launcher); what it does is not known yet. */
public final class RestartAction implements DialogClickListener {
    public final int kind;
    public final Object completion;

    public RestartAction(int kind, Object completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("RestartAction " + kind + ": not known yet");
    }
}
