package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A clickable stretch of text that runs action when tapped. Kind 1 (the one callers use) hands
 * the tapped view to a one-argument action; an action without arguments is called bare.
 */
public final class ClickSpan extends ClickableSpan {
    public final int kind;
    public final Object action;

    public ClickSpan(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        if (this.action instanceof Function1) {
            ((Function1) this.action).invoke(widget);
        } else if (this.action instanceof Function0) {
            ((Function0) this.action).invoke();
        } else if (this.action instanceof Runnable) {
            ((Runnable) this.action).run();
        }
    }
}
