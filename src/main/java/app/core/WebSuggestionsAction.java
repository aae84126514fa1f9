package app.core;

/** The action queued by the web suggestions sheet (kind 13); what it does is not known yet. */
public final class WebSuggestionsAction implements DialogClickListener {
    public final int kind;
    public final WebSuggestionsState state;

    public WebSuggestionsAction(int kind, WebSuggestionsState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("WebSuggestionsAction " + kind + ": not known yet");
    }
}
