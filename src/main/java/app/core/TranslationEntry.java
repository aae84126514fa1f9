package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A button moved by a FabTranslator, its hidden state, whether it is hidden once it has left the
 * top edge, and whom to tell when the move ends.
 */
public final class TranslationEntry {
    public final GestureState state;
    public final FloatingActionButton fab;
    public final boolean checkBottom;
    public final Target target;

    public TranslationEntry(GestureState state, FloatingActionButton fab, boolean checkBottom, Target target) {
        this.state = state;
        this.fab = fab;
        this.checkBottom = checkBottom;
        this.target = target;
    }

    public interface Target {
        void dispatch(AnimationSignals signal);
    }
}
