package app.core;

import androidx.emoji2.text.EmojiCompat;

/**
 * Waits for the emoji font: on success the state turns true and the adapter keeps a fixed true
 * state; on failure the adapter keeps a fixed false state.
 */
public final class FontLoadCallback extends EmojiCompat.InitCallback {
    public final MutableValueState state;
    public final MediaCallbackAdapter adapter;

    public FontLoadCallback(MutableValueState state, MediaCallbackAdapter adapter) {
        this.state = state;
        this.adapter = adapter;
    }

    @Override
    public void onInitialized() {
        state.setValue(true);
        adapter.target = new FixedBooleanState(true);
    }

    @Override
    public void onFailed(Throwable throwable) {
        adapter.target = new FixedBooleanState(false);
    }
}
