/*
 * Wraps another TransformationMethod so that shown text first gets the wrapped transformation and
 * then gets its emoji processed by EmojiCompat. Focus changes go straight to the wrapped method.
 */
package app.core;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class DelegatingTransformation implements TransformationMethod {
    public final TransformationMethod delegate;

    public DelegatingTransformation(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override  // android.text.method.TransformationMethod
    public CharSequence getTransformation(CharSequence source, View view) {
        CharSequence content;
        // In the layout editor the text comes back untouched, skipping both the delegate and
        // EmojiCompat.
        if(view.isInEditMode()) {
            return source;
        }

        TransformationMethod method = this.delegate;
        if(method != null) {
            source = method.getTransformation(source, view);
        }

        // Load state 1 is EmojiCompat's LOAD_STATE_SUCCEEDED, so while fonts are loading or after
        // they fail, or when the text is null, the text passes through as it is.
        if(source != null && EmojiCompat.get().getLoadState() == 1) {
            EmojiCompat transformer = EmojiCompat.get();
            // Processes the whole text with no cap on the emoji count and the default replace
            // strategy.
            content = transformer.process(source, 0, source.length(), Integer.MAX_VALUE, 0);
        } else {
            content = source;
        }

        return content;
    }

    @Override  // android.text.method.TransformationMethod
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod method = this.delegate;
        if(method != null) {
            method.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
