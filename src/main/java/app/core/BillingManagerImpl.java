package app.core;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Haptic feedback for views, as the purchase screen's Pro page plays it: composed effects (see
 * {@link ValueProperty}) on a view, and the device's vibrator, which the page stops when it ends.
 */
public class BillingManagerImpl implements BillingManager {
    /** The device's vibrator, or null when it has none. */
    public final Vibrator vibrator;

    public BillingManagerImpl(Context context) {
        this.vibrator = context.getSystemService(Vibrator.class);
    }

    /** The effect the block composes, with the view feedback kind used where it can't play. */
    public Effect effect(int fallback, Function1<Object, Unit> block) {
        return new Effect(new ValueProperty(fallback, block));
    }

    /** A composed effect, ready to be played on views. */
    public static final class Effect {
        public final ValueProperty property;

        public Effect(ValueProperty property) {
            this.property = property;
        }

        public void perform(View view) {
            this.property.handle(view);
        }
    }
}
