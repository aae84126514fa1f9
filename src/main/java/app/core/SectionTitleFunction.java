/*
 * Configures a DialogBuilder, passed as invoke's argument, with a title chosen by variant and the
 * held text as its message, then returns UnitMarker.INSTANCE. Variants 0, 1 and 3 use the title
 * "Tags", variant 2 uses "Last week's usage", and any other value uses "Notification history". For
 * variant 2 and the default case, when ConfigFlags.monospaceText is set, the text is first wrapped
 * in a SpannableString and given one span from SpanStyleFactory.
 */
package app.core;

import android.graphics.Typeface;
import android.text.SpannableString;

public final class SectionTitleFunction implements Action {
    public final int variant;
    public final StringBuilder text;

    public SectionTitleFunction(int i, StringBuilder sb) {
        this.variant = i;
        this.text = sb;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        // Unless it is wrapped below, the StringBuilder itself is passed on as the message.
        CharSequence charSequence = this.text;
        DialogBuilder dialogBuilder = (DialogBuilder) obj;
        switch (i) {
            case 0:
                dialogBuilder.setTitle("Tags");
                DialogBuilder.setMessage(dialogBuilder, charSequence, 2);
                return unitMarker;
            case 1:
                dialogBuilder.setTitle("Tags");
                DialogBuilder.setMessage(dialogBuilder, charSequence, 2);
                return unitMarker;
            case 2:
                dialogBuilder.setTitle("Last week's usage");
                if (ConfigFlags.monospaceText) {
                    SpannableString valueOf = SpannableString.valueOf(charSequence);
                    charSequence = valueOf;
                    // The range runs from 0 to the text length with step 1; its end gives the
                    // span's end offset.
                    IntStepProgression progression = new IntStepRange(0, charSequence.length(), 1);
                    HashUtils.ensureInitialized();
                    Typeface typeface = Typeface.MONOSPACE;
                    // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the span's
                    // start is covered and text inserted at its end is not.
                    valueOf.setSpan(SpanStyleFactory.create(), 0, progression.end, 17);
                }
                DialogBuilder.setMessage(dialogBuilder, charSequence, 2);
                return unitMarker;
            case 3:
                dialogBuilder.setTitle("Tags");
                DialogBuilder.setMessage(dialogBuilder, charSequence, 2);
                return unitMarker;
            default:
                dialogBuilder.setTitle("Notification history");
                if (ConfigFlags.monospaceText) {
                    SpannableString valueOf = SpannableString.valueOf(charSequence);
                    charSequence = valueOf;
                    IntStepProgression progression = new IntStepRange(0, charSequence.length(), 1);
                    HashUtils.ensureInitialized();
                    Typeface typeface = Typeface.MONOSPACE;
                    valueOf.setSpan(SpanStyleFactory.create(), 0, progression.end, 17);
                }
                DialogBuilder.setMessage(dialogBuilder, charSequence, 2);
                return unitMarker;
        }
    }
}
