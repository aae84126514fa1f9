/*
 * Holds a Context and uses it to load tinted drawables and to build a ComponentHolder from a graph
 * of suppliers and presenters. The context is set directly or taken from a stroke-width object,
 * and it may be left null by the no-arg constructor. buildComponent needs a context and throws
 * otherwise. The active icon pack is kept in a volatile field so that reads on any thread see the
 * latest value.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth;

public final class IconPackProvider {
    /**
     * Null after the no-arg constructor; buildComponent() throws until it is set.
     */
    public Context context;

    public IconPackProvider() {
    }

    public IconPackProvider(Context context) {
        this.context = context;
    }

    public IconPackProvider(Context context, AnyconsStrokeWidth anyconsStrokeWidth) {
        // Stores the context that getStrokeContext returns, not the context passed in.
        this.context = anyconsStrokeWidth.getStrokeContext(context);
    }

    /**
     * The icon pack now applied: an AnyconIconPack (a generated style), an IconPackDecorator (an
     * installed pack) or null for the apps' own icons. IconPackModel applies it.
     */
    public volatile Object activeIconPack;

    /**
     * A volatile read, so it returns the last value written by any thread.
     */
    public final Object getActiveIconPack() {
        return this.activeIconPack;
    }

    /**
     * Loads resource id i from the context and applies the tint num to the drawable before
     * returning it.
     */
    public final Drawable loadDrawable(int i, Integer num) {
        Drawable drawable = this.context.getDrawable(i);
        DrawableTints.applyTint(num, drawable);
        return drawable;
    }

    public final ComponentHolder buildComponent() {
        Context context = this.context;
        if (context != null) {
            ComponentHolder holder = new ComponentHolder();
            // Each supplier is built before the objects that take it, so the order of these steps
            // follows their dependencies.
            holder.baseSupplier = Memoizer.of(SharedHelpers.defaultLevel);
            CollectionItemInfoWrapper descriptor = new CollectionItemInfoWrapper(context);
            holder.wrapper = descriptor;
            MediaCallbackAdapter adapter = new MediaCallbackAdapter(11, descriptor);
            holder.nameSupplier = Memoizer.of(new LifecycleAction(10, descriptor, adapter));
            // Unlike its neighbours, the label supplier is not wrapped with Memoizer.of.
            holder.labelSupplier = new TaggedDelegate(25, descriptor);
            ObjectSupplier contextSupplier = Memoizer.of(new ContextSupplier(15, descriptor));
            TaggedDelegate labelSupplier = holder.labelSupplier;
            ObjectSupplier iconSupplier = Memoizer.of(new ClientHolder(labelSupplier, contextSupplier, false));
            holder.iconSupplier = iconSupplier;
            // iconSupplier is passed several times to each of the constructors below.
            Guard guard = new Guard(13, false);
            // One presenter instance is shared by the builder, the factory and the helper below.
            EventComponentProvider stylePresenter = new EventComponentProvider(descriptor, iconSupplier, guard, 14);
            ObjectSupplier baseSupplier = holder.baseSupplier;
            ObjectSupplier nameSupplier = holder.nameSupplier;
            CompositeBuilder compositeBuilder = new CompositeBuilder(baseSupplier, nameSupplier, stylePresenter, iconSupplier, iconSupplier);
            PaintFactory paintFactory = new PaintFactory(descriptor, nameSupplier, iconSupplier, stylePresenter, baseSupplier, iconSupplier, iconSupplier);
            EventComponentProvider layoutHelper = new EventComponentProvider(baseSupplier, iconSupplier, stylePresenter, iconSupplier, 11);
            // Built last because it needs the composite builder, the paint factory and the layout
            // helper.
            holder.sizeSupplier = Memoizer.of(new EventComponentProvider(compositeBuilder, paintFactory, layoutHelper, 27));
            return holder;
        }
        // Reached when no context was set, such as after the no-arg constructor.
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }
}
