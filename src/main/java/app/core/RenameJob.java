package app.core;

/**
 * The content block of the rename dialog (kind 7), kept with its request; the dialog shows only
 * its input, so the block adds no view.
 */
public final class RenameJob implements SuspendBlock {
    public final RenameRequest request;
    public final int kind;

    public RenameJob(RenameRequest request, Object completion, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        return null;
    }
}
