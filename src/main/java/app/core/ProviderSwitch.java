/*
 * Produces a value on demand by branching on kind and casting target to the type that branch
 * expects. Most branches resolve a model or dependency of a fixed type from the scope tied to
 * target, and case 5 resolves from the root scope instead. Case 1 registers a settings callback
 * with a tracker, case 4 groups refresh entries by key, and the default branch passes a unit
 * marker to a result sink. Case 1 and the default branch return that unit marker.
 */
package app.core;

import android.content.ComponentCallbacks;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.collection.internal.ContainerHelpersKt;
import androidx.compose.runtime.JoinedKey;

import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.themes.NoThemesActivity;
import dralalio.launcher.ui.AccessDeniedActivity;

import java.util.ArrayList;

public final class ProviderSwitch implements ValueProvider {
    /**
     * Selects the branch in provide; any value other than 0 to 12 falls to the default branch.
     */
    public final int kind;
    /**
     * Cast inside provide, so a target of the wrong type for kind fails with a ClassCastException.
     */
    public final Object target;

    public ProviderSwitch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object provide() {
        UnitMarker unit = UnitMarker.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return ComponentScopes.scopeOf((AccessDeniedActivity) target)
                        .resolve(TypeRef.of(AccessDeniedModel.class), null, null);
            case 1: {
                SettingsHolder settingsHolder = ((ActivityHost) target).settingsHolder;
                Tracker tracker = settingsHolder.tracker;
                SettingsCallback callback = new SettingsCallback(settingsHolder, 4);
                ((ScreenTracker) tracker).track(callback);
                return unit;
            }
            case 2:
                return ComponentScopes.scopeOf((ApplyIconPackActivity) target)
                        .resolve(TypeRef.of(IconPackModel.class), null, null);
            case 3:
                return ComponentScopes.scopeOf((BatchedNotificationsActivity) target)
                        .resolve(TypeRef.of(NotificationBatchModel.class), null, null);
            case 4: {
                // Groups the entries by key; entries sharing a key are collected into a list.
                ArrayList list = ((DeckRefreshEvent) target).entries;
                int size = list.size();
                MutableScatterMap map = new MutableScatterMap(size);
                int count = list.size();
                for (int index = 0; index < count; index++) {
                    KeyedEntry entry = (KeyedEntry) list.get(index);
                    Object value = entry;
                    Object objectKey = entry.objectKey;
                    int key = entry.key;
                    Object mapKey;
                    // A non-null objectKey is joined with the int key, so two entries share a slot
                    // only when both parts match; otherwise the boxed int alone is the key.
                    if (objectKey != null) {
                        mapKey = new JoinedKey(key, entry.objectKey);
                    } else {
                        mapKey = key;
                    }
                    // A non-negative slot means the key is already present; a negative one is the
                    // bitwise complement of where a new key goes, which the insert below undoes
                    // with ~slot.
                    int slot = map.findInsertIndex(mapKey);
                    boolean absent = slot < 0;
                    Object existing;
                    if (absent) {
                        existing = null;
                    } else {
                        existing = map.values[slot];
                    }
                    // A key's first entry is stored bare, the second turns it into a two-element
                    // list, and later entries are appended to that list; keys 1, 1, 1, 2 end as 1
                    // mapped to a list of three and 2 mapped to its single entry.
                    if (existing != null) {
                        if (existing instanceof MutableObjectList) {
                            MutableObjectList group = (MutableObjectList) existing;
                            group.add(value);
                            value = group;
                        } else {
                            Object[] empty = ContainerHelpersKt.EMPTY_OBJECTS;
                            MutableObjectList group = new MutableObjectList(2);
                            group.add(existing);
                            group.add(value);
                            value = group;
                        }
                    }
                    if (absent) {
                        int insertAt = ~slot;
                        map.keys[insertAt] = mapKey;
                        map.values[insertAt] = value;
                    } else {
                        map.values[slot] = value;
                    }
                }
                // Callers get a list for a repeated key and the bare entry for a key that occurs
                // once.
                return new MultiValueMap(map);
            }
            case 5:
                return ((Scope) ((KoinComponent) target).getKoin().scopeRegistry.rootScope)
                        .resolve(TypeRef.of(RootDependency.class), null, null);
            case 6:
                return ComponentScopes.scopeOf((InjectedScreen) target)
                        .resolve(TypeRef.of(InjectedScreenModel.class), null, null);
            case 7:
                return ComponentScopes.scopeOf((ComponentCallbacks) target)
                        .resolve(TypeRef.of(CallbacksDependency.class), null, null);
            case 8:
                return ComponentScopes.scopeOf((NoThemesActivity) target)
                        .resolve(TypeRef.of(ThemesModel.class), null, null);
            case 9:
                return ComponentScopes.scopeOf((InjectedView) target)
                        .resolve(TypeRef.of(InjectedViewModel.class), null, null);
            case 10:
                return ComponentScopes.scopeOf((TrackedScreen) target)
                        .resolve(TypeRef.of(Tracker.class), null, null);
            case 11:
                // Case 11 returns the lazy source's value cast to ProvidedValue instead of
                // resolving it from a scope.
                return (ProvidedValue) ((LazySource) target).value();
            case 12:
                return ComponentScopes.scopeOf((InjectedComponent) target)
                        .resolve(TypeRef.of(InjectedComponentModel.class), null, null);
            default:
                ((ResultSink) target).accept(unit);
                return unit;
        }
    }
}
