package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import dralalio.launcher.icon.IconShape;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializationException;

/**
 * View model of the apply-icon-pack screen, handed out by the screen's scope, and of the icon pack
 * picker: the icon pack stored under KEY (a generated style's stored name or an installed pack's
 * package) is the provider's active pack, which the home list's app icons are drawn with.
 */
public final class IconPackModel {
    public static final String KEY = "dralalio.launcher.key.ICON_PACK";
    /** What a name that is no icon pack stands for. */
    private static final Object UNKNOWN = new Object();

    public final Context context;
    public final SharedPreferences prefs;
    public final IconPackProvider provider;
    public final IconSizePreferences sizes;
    public final AnyconsIconLoader anycons;
    public final SearchScreenPresenter presenter;

    public IconPackModel(Context context, SharedPreferences prefs, IconPackProvider provider, IconSizePreferences sizes,
            AnyconsIconLoader anycons, SearchScreenPresenter presenter) {
        this.context = context;
        this.prefs = prefs;
        this.provider = provider;
        this.sizes = sizes;
        this.anycons = anycons;
        this.presenter = presenter;
        Object pack = packOf(storedName());
        provider.activeIconPack = pack == UNKNOWN ? null : pack;
    }

    /** The stored icon pack's name, null while the apps keep their own icons. */
    public String storedName() {
        return prefs.getString(KEY, null);
    }

    /** The pack a name stands for: null for the generated style "none", UNKNOWN for no pack. */
    private Object packOf(String name) {
        if (name == null) {
            return UNKNOWN;
        }
        if (name.startsWith(IconPackEntry.PREFIX)) {
            IconPackEntry entry;
            try {
                entry = IconPackEntry.decode(name);
            } catch (SerializationException e) {
                return UNKNOWN;
            }
            return entry instanceof NoneChoice ? null : new AnyconIconPack(entry, anycons);
        }
        if (new IconPackDetailsLoader(context.getPackageManager()).load(name) == null) {
            return UNKNOWN;
        }
        return new IconPackDecorator(IconPackResourcesLoader.load(name), name, context, sizes.getMaxIconSize(), IconShape.Companion.getDefault());
    }

    /**
     * Applies the icon pack of that name: stores it, makes it the active pack and draws the home
     * list's icons again. A name that is no generated style and no installed app changes nothing
     * (false).
     */
    public boolean apply(String name) {
        Object pack = packOf(name);
        if (pack == UNKNOWN) {
            return false;
        }
        prefs.edit().putString(KEY, name).apply();
        provider.activeIconPack = pack;
        presenter.adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * An app's icon: drawn by the active pack where it has one for the app, else the app's own,
     * kept in the icon cache. Waits for it, so it is called off the main thread; a load cancelled
     * meanwhile (the list let go of its icons) gives none.
     */
    public Drawable iconOf(BaseItem item, Context context) {
        Object pack = provider.getActiveIconPack();
        Drawable icon = null;
        try {
            if (pack instanceof AnyconIconPack) {
                icon = (Drawable) await((scope, continuation) ->
                        ((AnyconIconPack) pack).loadIcon(item.componentKey, null, sizes.getIconSize(), false, continuation));
            } else if (pack instanceof IconPackDecorator && item instanceof FolderItem) {
                icon = ((IconPackDecorator) pack).iconFor(((FolderItem) item).componentName);
            }
            if (icon == null) {
                icon = (Drawable) await((scope, continuation) -> item.loadAndCacheIcon(context, continuation));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return icon;
    }

    private static Object await(Function2<CoroutineScope, kotlin.coroutines.Continuation<Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
