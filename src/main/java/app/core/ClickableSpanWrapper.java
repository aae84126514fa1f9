package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** A clickable span of text that hands the clicked view to its function. */
public final class ClickableSpanWrapper extends ClickableSpan {
    public final int kind;
    public final Function1 onClick;

    public ClickableSpanWrapper(int kind, Function1 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        this.onClick.invoke(widget);
    }
}
