package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * What the theme editor's lazy fields are built with, picked by kind: most look their value up
 * in the registry; 16 gives the fragment itself, the owner of its view model.
 */
public final class FragmentLambda<T> implements Function0<T> {
    public final ThemeEditorFragment fragment;
    public final int kind;

    public FragmentLambda(ThemeEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        switch (this.kind) {
            case 0:
                return (T) get(WallpaperLoader.class);
            case 6:
                return (T) get(ErrorPresenter.class);
            case 7:
                return (T) get(SharedPreferences.class);
            case 8:
                return (T) get(ThemeSettings.class);
            case 9:
                return (T) get(SettingsStore.class);
            case 10:
                return (T) get(ThemeChangeNotifier.class);
            case 12:
                return (T) get(WidgetRegistry.class);
            case 13:
                return (T) get(ColorSourceProvider.class);
            case 16:
                return (T) this.fragment;
            default:
                // Kinds 1 to 5, 11, 14 and 15 build fields that nothing reads, so they hold none.
                return null;
        }
    }

    private static Object get(Class type) {
        return Koin.getInstance().getRootScope().get(ClassKeys.of(type), null, null);
    }
}
