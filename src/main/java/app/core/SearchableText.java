package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Text that search matches against, with the positions where its words start. */
public final class SearchableText {
    private final String text;
    /** Index of every letter or digit that opens the text or follows another kind of char. */
    public final Lazy wordStarts;

    public SearchableText(String text) {
        this.text = text;
        this.wordStarts = LazyKt.lazy(() -> {
            List<Integer> starts = new ArrayList<>();
            boolean inWord = false;
            for (int i = 0; i < text.length(); i++) {
                boolean wordChar = Character.isLetterOrDigit(text.charAt(i));
                if (wordChar && !inWord) {
                    starts.add(i);
                }
                inWord = wordChar;
            }
            return starts;
        });
    }

    public final String text() {
        return text;
    }
}
