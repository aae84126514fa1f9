package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * A dialog button's click handler chosen by kind, keeping the value it is built with. Kind 17 is
 * the done button of the text input dialog and hands the click on to the dialog's effect; kind 12
 * the "Change settings" button of the notification dots dialog (its value the OnboardingOwner),
 * which opens the system's notification settings, where the dots are switched on; the code that
 * holds the other kinds (19, ...) shows no more than the value they keep.
 */
public final class ButtonClickHandler implements DialogClickListener {
    public final Object target;
    public final int kind;
    /** The context kind 15 (the broken-notifications dialog's "Change settings") is built with. */
    public final Object context;

    public ButtonClickHandler(Object target, Object completion, int kind) {
        this(target, null, completion, kind);
    }

    public ButtonClickHandler(Object target, Object context, Object completion, int kind) {
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (this.kind == 17 && this.target != null) {
            return ((DialogClickListener) this.target).invoke(state, result, values);
        }
        if (this.kind == 12) {
            Context context = ((NotificationAccessState) ((OnboardingOwner) this.target).state).context;
            // Settings.ACTION_NOTIFICATION_SETTINGS, which the SDK does not publish.
            context.startActivity(new Intent("android.settings.NOTIFICATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return kotlin.Unit.INSTANCE;
    }
}
