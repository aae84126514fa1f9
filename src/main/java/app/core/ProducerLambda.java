package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** Kind 11: the owner of a view model, as the given producer gives it. */
public final class ProducerLambda implements Function0<ViewModelStoreOwner> {
    public final int kind;
    public final Function0<? extends ViewModelStoreOwner> producer;

    public ProducerLambda(int kind, Function0<? extends ViewModelStoreOwner> producer) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return this.producer.invoke();
    }
}
