/*
 * View action that carries a request's id, message, priority and enabled flag. The constructor
 * builds an item through ItemFactory and hands it, with the descriptor's kind and the timeout, to
 * ViewAction. When state is applied, the base handling runs first; a RequestSink then gets the
 * request enqueued, while any other state goes to Preconditions.fail.
 */
package app.core;

public final class PendingRequest extends ViewAction {
    public final boolean enabled;
    public final boolean hasCallback;
    public final CharSequence message;
    public final int messageId;
    public final int priority;
    public final ItemCategory target;

    public PendingRequest(String type, int requestId, CharSequence message, int priority, int flags, SuspendBlock block, RequestCallback callback, ItemCategory share, Descriptor info, boolean enabled, ItemFactory factory, long timeoutMs) {
        int infoType = info.kind;
        BuiltItem built = ItemFactory.create(factory, type, flags, block, callback, 1);
        super(infoType, built, timeoutMs, null, 8);
        this.messageId = requestId;
        this.message = message;
        this.priority = priority;
        this.enabled = enabled;
        // A null share falls back to the category of the item that was just built.
        this.target = share == null ? built.category : share;
        this.hasCallback = callback != null;
    }

    @Override
    public final ItemCategory getTarget() {
        return this.target;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void applyState(ActionState actionState) {
        super.applyState(actionState);
        if (actionState instanceof RequestSink) {
            ((RequestSink) actionState).enqueue(this.messageId, this.priority, this.message, this.hasCallback);
            return;
        }
        Preconditions.fail("Failed requirement.");
    }
}
