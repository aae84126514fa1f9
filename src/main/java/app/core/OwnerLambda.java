package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Reads a view model owner, built lazily: kind 0 gives its ViewModelStore, kind 1 the extras a
 * view model is created with (none when the owner has no default factory).
 */
public final class OwnerLambda<T> implements Function0<T> {
    public final Lazy<? extends ViewModelStoreOwner> owner;
    public final int kind;

    public OwnerLambda(Lazy<? extends ViewModelStoreOwner> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        ViewModelStoreOwner owner = this.owner.getValue();
        if (this.kind == 0) {
            return (T) owner.getViewModelStore();
        }
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return (T) ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return (T) CreationExtras.Empty.INSTANCE;
    }
}
