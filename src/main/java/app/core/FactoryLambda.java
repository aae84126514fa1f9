package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2: the factory a fragment's view model is made by, the owner's default factory, else the
 * fragment's (which passes the Application and a SavedStateHandle to the constructor).
 */
public final class FactoryLambda<T> implements Function0<T> {
    public final int kind;
    public final Fragment fragment;
    public final Lazy<? extends ViewModelStoreOwner> owner;

    public FactoryLambda(int kind, Fragment fragment, Lazy<? extends ViewModelStoreOwner> owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        ViewModelStoreOwner owner = this.owner.getValue();
        ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : this.fragment.getDefaultViewModelProviderFactory();
        return (T) factory;
    }
}
