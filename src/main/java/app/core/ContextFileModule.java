package app.core;

import android.content.Context;

/**
 * Resolves a file of the given context, chosen by kind. Kind 13: the app's private files
 * directory.
 */
public final class ContextFileModule implements FileResolver {
    public final int kind;
    public final Context context;

    public ContextFileModule(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object resolveFile() {
        switch (kind) {
            case 13:
                return new ResolvedFile(context.getFilesDir());
            default:
                throw new IllegalStateException("No file of kind " + kind);
        }
    }
}
