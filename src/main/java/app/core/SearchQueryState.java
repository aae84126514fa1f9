package app.core;

import kotlinx.coroutines.flow.Flow;

/** The search list's query, as a flow of the text typed so far. */
public final class SearchQueryState {
    public final Flow flow;

    public SearchQueryState(Flow flow) {
        this.flow = flow;
    }
}
