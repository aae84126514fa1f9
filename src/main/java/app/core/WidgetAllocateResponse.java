package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A haptic composition block (see AnalyticsTracker.track) whose steps kind selects; kind 29 is the
 * soft rise played when the purchase panel first shows.
 */
public final class WidgetAllocateResponse implements Function1<Object, Object> {
    public final int kind;

    public WidgetAllocateResponse(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        switch (kind) {
            case 29:
            default:
                // 5 is VibrationEffect.Composition.PRIMITIVE_SLOW_RISE.
                ((AnimationTarget) target).animate(0.5f, 5, 0);
                return Unit.INSTANCE;
        }
    }
}
