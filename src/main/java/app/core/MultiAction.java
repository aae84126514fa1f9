package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * An action chosen by kind: 7 is the block that removes an imported font file (its name and
 * path); 23 opens the page where the purchase of the signed-in account (its e-mail) is managed.
 */
public final class MultiAction implements Action, SuspendBlock {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 7:
                return removeFontFile();
            case 23: {
                Context context = argument instanceof View ? ((View) argument).getContext() : ((DialogBuilder) first).context;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return UnitMarker.INSTANCE;
            }
            default:
                throw new IllegalStateException("No action of kind " + kind);
        }
    }

    /** Started as a coroutine block: the scope and the continuation are not used. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke(scope);
    }

    private Object removeFontFile() {
        File path = (File) second;
        // Only the file the row named is removed.
        if (path.getName().equals(first)) {
            path.delete();
        }
        return UnitMarker.INSTANCE;
    }
}
