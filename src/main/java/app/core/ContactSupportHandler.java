/*
 * Passes the failed purchase's error to the session's support contact when the dialog's contact
 * button is pressed. The completion argument is not kept.
 */
package app.core;

import dralalio.launcher.util.exception.PvException;

/** The purchase-failed dialog's contact button (kind 12): writes to support about the error. */
public final class ContactSupportHandler implements DialogClickListener {
    public final PurchaseSession session;
    public final PvException error;
    public final int kind;

    public ContactSupportHandler(PurchaseSession session, PvException error, Object completion, int kind) {
        this.session = session;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        // The click's state, result and values arguments are ignored. Only the error captured at
        // construction is passed on.
        session.contactSupport(error);
        return UnitResult.INSTANCE;
    }
}
