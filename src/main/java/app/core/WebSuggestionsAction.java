package app.core;

import java.util.List;

/** The action queued by the web suggestions sheet (kind 13): once it closes, the picked provider's id is stored. */
public final class WebSuggestionsAction implements DialogClickListener {
    public final int kind;
    public final WebSuggestionsState state;

    public WebSuggestionsAction(int kind, WebSuggestionsState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (kind != 13) {
            throw new IllegalStateException("WebSuggestionsAction has no kind " + kind);
        }
        List picked = (List) values;
        if (!picked.isEmpty()) {
            this.state.enabled.set(picked.get(0));
        }
        return UnitMarker.INSTANCE;
    }
}
