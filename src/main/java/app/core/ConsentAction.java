/*
 * Routes a privacy sheet button press to the ConsentController, using the kind fixed at
 * construction.
 */
package app.core;

/** A button of the privacy settings sheet, by kind: 0 accepts all, 1 refuses. */
public final class ConsentAction implements DialogClickListener {
    public final ConsentController controller;
    public final int kind;

    public ConsentAction(ConsentController controller, Object completion, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        // Kind 0 grants both marketing and functional analytics, and kind 1 refuses both. Any
        // other kind throws, because no button maps to it.
        switch (kind) {
            case 0:
                controller.acceptAll();
                break;
            case 1:
                controller.refuse();
                break;
            default:
                throw new IllegalStateException("No consent action of kind " + kind);
        }
        // The caller receives the Unit marker, not the consent outcome.
        return UnitMarker.INSTANCE;
    }
}
