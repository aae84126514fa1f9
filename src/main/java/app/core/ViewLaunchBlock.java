package app.core;

import android.view.View;

import kotlin.jvm.functions.Function2;

/** Work launched from a view for a UserHolder, by kind (1: switching back to the previous launcher). */
public final class ViewLaunchBlock extends SuspendLambda implements Function2 {
    public final UserHolder holder;
    public final View view;
    public final int kind;

    public ViewLaunchBlock(UserHolder holder, View view, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ViewLaunchBlock(holder, view, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind == 1) {
            // The system's choice of home app, where the user picks the launcher used before.
            android.content.Context context = view.getContext();
            try {
                LauncherUtils.launch(new android.content.Intent(android.provider.Settings.ACTION_HOME_SETTINGS), context, view);
            } catch (Exception e) {
                // No app takes the intent (ActivityLaunchFailedException, which Kotlin does not declare).
                if (!(e instanceof dralalio.launcher.util.exception.ActivityLaunchFailedException)) {
                    throw e;
                }
                android.widget.Toast.makeText(context, dralalio.launcher.R.string.error_unknown, android.widget.Toast.LENGTH_SHORT).show();
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("ViewLaunchBlock has no kind " + kind);
    }
}
