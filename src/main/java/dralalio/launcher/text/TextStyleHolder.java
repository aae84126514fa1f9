package dralalio.launcher.text;

import android.graphics.Typeface;

import app.core.FileSystem;
import app.core.TextStyleSource;
import app.core.TypefaceConfig;

/**
 * The app's current text style: its typefaces (those of the chosen font), text size and text scale. The registry hands it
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

    /** The style's typefaces; they are loaded when the style is made or changed, so it does not suspend. */
    public Object await(kotlin.coroutines.Continuation continuation) {
        return this.typefaceConfig;
    }

    /** Sets the style in the typeface of the font the user chose. */
    public void setTypeface(Typeface typeface) {
        this.typefaceConfig = new TypefaceConfig(new TypefaceConfig.Face(typeface));
    }
}
