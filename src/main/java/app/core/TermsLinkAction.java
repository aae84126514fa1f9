/*
 * Opens one of the two terms links when invoked. The kind picks which TermsInfo address is passed,
 * with the stored context, to the UrlOpener.
 */
package app.core;

import android.content.Context;

/** A link of the new-terms message, by kind: 0 opens the privacy policy, 1 the terms of service. */
public final class TermsLinkAction implements Action {
    public final Context context;
    public final TermsInfo terms;
    public final UrlOpener opener;
    public final int kind;

    public TermsLinkAction(Context context, TermsInfo terms, UrlOpener opener, int kind) {
        this.context = context;
        this.terms = terms;
        this.opener = opener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            case 0:
                opener.open(context, terms.privacyPolicyUrl);
                break;
            case 1:
                opener.open(context, terms.termsOfServiceUrl);
                break;
            default:
                // The constructor does not check the kind, so a kind other than 0 or 1 only fails
                // here, on click.
                throw new IllegalStateException("No terms link of kind " + kind);
        }
        return UnitMarker.INSTANCE;
    }
}
