package app.core;

import kotlin.jvm.functions.Function1;

/** Maps a value to the text that stands for it; kind 4 is its plain string. */
public final class AnalyticsEvent implements Function1<Object, CharSequence> {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        return String.valueOf(value);
    }
}
