package dralalio.launcher.text;

import app.core.FileSystem;
import app.core.TextStyleSource;
import app.core.TypefaceConfig;

/**
 * The app's current text style: its typefaces, text size and text scale. The registry hands it
 * out as a FileSystem, and the fast scroller receives it as a TextStyleSource.
 */
public class TextStyleHolder implements FileSystem, TextStyleSource {
    public TypefaceConfig typefaceConfig;
    public float textSize;
    public float textScale;
    /** Load state of the style; LauncherSuspendLambda skips its reload while it is 3. Nothing sets it yet. */
    public int state;

    public TextStyleHolder(TypefaceConfig typefaceConfig, float textSize, float textScale) {
        this.typefaceConfig = typefaceConfig;
        this.textSize = textSize;
        this.textScale = textScale;
    }

    public float textSize() {
        return this.textSize;
    }

    public int getState() {
        return this.state;
    }

    public float getTextScale() {
        return this.textScale;
    }

    /** Suspending (AwaitContinuation resumes it); what it waits for is not known yet. */
    public Object await(kotlin.coroutines.Continuation continuation) {
        throw new IllegalStateException("TextStyleHolder.await not known yet");
    }
}
