/*
 * Resumption frame for the owner's revealTermsText, which it re-enters with itself and a flagged
 * label.
 */
package app.core;

public final class SyncStep extends ContinuationFrame {
    public GestureState state;
    public float weight;
    public final FirstStartFragment owner;
    public int label;
    public Object result;

    public SyncStep(FirstStartFragment firstStartEngine, ContinuationFrame continuation) {
        super(continuation);
        this.owner = firstStartEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so revealTermsText can read the value it was resumed with.
        this.result = obj;
        // high bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        FirstStartFragment.Companion companion = FirstStartFragment.Companion;
        return this.owner.revealTermsText(this);
    }
}
