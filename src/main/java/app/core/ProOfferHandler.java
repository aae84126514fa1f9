package app.core;

/** Opens the Pro offer from the backup sheet's tile (kind 3, the only kind callers make). */
public final class ProOfferHandler implements DialogClickListener {
    public final BackupState backupState;
    public final int kind;

    public ProOfferHandler(BackupState backupState, int kind) {
        this.backupState = backupState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (state instanceof NavigationNode) {
            ((NavigationNode) state).close();
        }
        return backupState.proOffer.invoke(state);
    }
}
