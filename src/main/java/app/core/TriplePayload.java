/*
 * Holds one search screen presenter and two lazy values, fixed at construction.
 */
package app.core;

public final class TriplePayload {
    public final SearchScreenPresenter first;
    public final LazyValue second;
    public final LazyValue third;

    public TriplePayload(SearchScreenPresenter first, LazyValue second, LazyValue third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
