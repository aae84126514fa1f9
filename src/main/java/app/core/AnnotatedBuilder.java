package app.core;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.ArrayList;

/**
 * Builds text with styles and links: sequence is the text, annotationList every range added and
 * styles the ranges still open. pop closes the open ranges down to an index.
 */
public final class AnnotatedBuilder {
    public final StringBuilder sequence = new StringBuilder();
    public final ArrayList annotationList = new ArrayList();
    public final ArrayList styles = new ArrayList();

    /** Closes the open ranges from the last down to index, ending them at the current length. */
    public void pop(int index) {
        while (this.styles.size() > index) {
            ((AnnotationRange) this.styles.remove(this.styles.size() - 1)).end = this.sequence.length();
        }
    }

    /** The text with a span for each range; ranges still open run to the end. */
    public TextPart toTextPart() {
        SpannableString text = new SpannableString(this.sequence);
        for (Object o : this.annotationList) {
            AnnotationRange range = (AnnotationRange) o;
            int end = range.end < 0 ? text.length() : range.end;
            LinkInfo look = range.item instanceof LinkInfo ? (LinkInfo) range.item : null;
            if (range.item instanceof LinkAnnotation) {
                final LinkAnnotation link = (LinkAnnotation) range.item;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (link.listener != null) {
                            link.listener.run();
                        }
                    }
                }, range.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                look = link.styles != null && link.styles.style instanceof LinkInfo ? (LinkInfo) link.styles.style : null;
            }
            if (look != null && look.underline) {
                text.setSpan(new UnderlineSpan(), range.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (look != null && look.bold) {
                text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), range.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return new TextPart(text);
    }
}
