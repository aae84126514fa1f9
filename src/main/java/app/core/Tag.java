/*
 * A TypeRegistry definition that maps its id to one class and builds it through the scope. Each
 * case passes a class name to Scope.create, except 19, which builds a TriplePayload around a
 * SearchScreenPresenter from the scope.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition of TypeRegistry that builds the class of the Descriptor it is paired
 * with, chosen by number, through Scope.create (constructor parameters resolved from the scope).
 */
public final class Tag implements Function2<Object, Object, Object> {
    /**
     * The slot number picks which class is built; cases run from 5 to 29.
     */
    public final int id;

    public Tag(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The receiver must be a Scope, or the cast throws ClassCastException.
        Scope s = (Scope) scope;
        switch (this.id) {
            // For example, Tag(13) reaches the case that returns s.create("app.core.Logger3").
            case 5: return s.create("app.core.AccountCache");
            case 6: return s.create("app.core.SessionToken");
            case 7: return s.create("app.core.RequestPair");
            case 8: return s.create("app.core.ImageScaler");
            case 9: return s.create("app.core.LinkResolver");
            case 10: return s.create("app.core.NoteStore");
            case 11: return s.create("app.core.BookmarkStore");
            case 12: return s.create("app.core.TagIndex");
            case 13: return s.create("app.core.Logger3");
            case 14: return s.create("app.core.NodePair");
            case 15: return s.create("app.core.ThumbnailLoader");
            case 16: return s.create("app.core.ComponentStyles");
            case 17: return s.create("app.core.PathResolver");
            case 18: return s.create("app.core.SpellChecker");
            // Nothing reads the two lazily resolved services; they stay unset.
            case 19: return new TriplePayload((SearchScreenPresenter) s.get(ClassKeys.of(SearchScreenPresenter.class), null, null), null, null);
            case 20: return s.create("app.core.CursorAdapter");
            case 21: return s.create("app.core.ListAdapter");
            case 22: return s.create("app.core.TextMeasurer");
            case 23: return s.create("app.core.SpinnerView");
            case 24: return s.create("app.core.ToolbarState");
            case 25: return s.create("app.core.SubscriptionState");
            case 26: return s.create("app.core.GridLayout");
            case 27: return s.create("app.core.PaymentRouter");
            case 28: return s.create("app.core.MediaPlayerHost");
            case 29: return s.create("app.core.FilterChain");
            // Ids without a case, such as 0 through 4 or anything above 29, fail here instead of
            // returning null.
            default: throw new IllegalStateException("Unknown tag slot " + this.id);
        }
    }
}
