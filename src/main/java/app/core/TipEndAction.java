package app.core;

/** Run when a tip has faded out; kind 2 (the highlight-favorites tip) has nothing left to do then. */
public final class TipEndAction implements Runnable {
    public final int kind;

    public TipEndAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
