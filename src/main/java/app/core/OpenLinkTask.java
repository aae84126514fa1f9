package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Blocks launched from the toolbar search box, by kind. Kind 18 opens the typed link in the app
 * that views it, such as a browser, or runs the typed secret command.
 */
public final class OpenLinkTask extends SuspendLambda implements SuspendBlock {
    public final ToolbarSearchController controller;
    public final LinkTarget link;
    public final int kind;

    public OpenLinkTask(ToolbarSearchController controller, LinkTarget link, Continuation continuation, int kind) {
        super(2, continuation);
        this.controller = controller;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenLinkTask) create((Continuation) continuation, scope)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new OpenLinkTask(this.controller, this.link, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (this.kind) {
            case 18: {
                if (link.command != null) {
                    return new SecretCommandHelper(controller.getActivity()).run(link.command, this);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, link.uri);
                try {
                    controller.getActivity().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on the device views this link; the search box stays as it is.
                    ErrorLogger.log(e);
                }
                return UnitMarker.INSTANCE;
            }
            default:
                throw new IllegalStateException("No search box task of kind " + this.kind);
        }
    }
}
