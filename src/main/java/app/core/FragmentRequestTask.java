/*
 * A DeferredTask that, when run, builds a request key from the host fragment's tag and counter. It
 * fetches a scoped entry under that key from the target fragment's state holder and publishes it
 * in the shared AtomicReference, where the caller reads it after run.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentRequestTask extends DeferredTask {
    public final ThemeEditorFragment host;
    public final TaggedDelegate listener;
    public final AtomicReference result;
    public final ConflatedState dispatcher;
    public final MultiActionHandler options;

    public FragmentRequestTask(ThemeEditorFragment themeEditorFragment, TaggedDelegate taggedDelegate, AtomicReference atomicReference, ConflatedState conflatedState, MultiActionHandler multiActionHandler) {
        this.host = themeEditorFragment;
        this.listener = taggedDelegate;
        this.result = atomicReference;
        this.dispatcher = conflatedState;
        this.options = multiActionHandler;
    }

    @Override
    public final void run() {
        TaggedDelegate taggedDelegate = this.listener;
        AtomicReference atomicReference = this.result;
        BaseFragment fragment = this.host;
        // For tag "editor" and counter 3 the key is "fragment_editor_rq#3" and the counter moves
        // to 4, so every run gets a fresh key.
        String str = "fragment_" + fragment.tag + "_rq#" + fragment.counter.getAndIncrement();
        BaseFragment target = (ThemeEditorFragment) taggedDelegate.target;
        FragmentHost fragmentHost = target.binding;
        // The binding's owner is used when a binding exists, otherwise createHolder supplies one.
        ScopedLazy scoped = (fragmentHost != null ? fragmentHost.owner : target.createHolder()).stateHolder.getScoped(str, fragment, this.dispatcher, this.options);
        atomicReference.set(scoped);
    }
}
