/*
 * Runs one of four background lookups picked by variant: geocoding a place name, resolving a
 * Location, finding an item title for a link, or loading a widget preview. Each instance holds the
 * variant plus a subject and an argument whose types depend on it. invoke copies them through
 * create into a fresh instance and runs its invokeSuspend, which casts them and returns the
 * lookup's result or null. Any failure in the body is rethrown unchanged.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import dralalio.launcher.backup.widgets.WidgetBackupContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Coroutine body shared by several lookups, selected by variant.
public final class AsyncLookup extends SuspendLambda implements SuspendBlock {

    /**
     * Variant 0 expects a ContextHolder and a String, 1 a ContextHolder and a Location, 2 a
     * WidgetBackupContext and a LinkEntry, and any other value a WidgetHolder and a Context.
     */
    public final int variant;
    public final Object subject;
    public final Object argument;

    public AsyncLookup(Object obj, Object obj2, Continuation continuation, int i) {
        this.variant = i;
        this.subject = obj;
        this.argument = obj2;
        super(2, continuation);
    }

    @Override // SuspendBlock
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj;
        Continuation continuation = (Continuation) obj2;
        // All variants take the same path: a new instance is made for the given continuation, then
        // started with the unit value so its body runs from the start.
        switch (i) {
            case 0:
                return ((AsyncLookup) create(continuation, coroutineScope3)).invokeSuspend(unitMarker);
            case 1:
                return ((AsyncLookup) create(continuation, coroutineScope3)).invokeSuspend(unitMarker);
            case 2:
                return ((AsyncLookup) create(continuation, coroutineScope3)).invokeSuspend(unitMarker);
            default:
                return ((AsyncLookup) create(continuation, coroutineScope3)).invokeSuspend(unitMarker);
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.variant;
            Object obj2 = null;
            Object obj3 = this.argument;
            Object obj4 = this.subject;
            switch (i) {
                case 0:
                    // A failed prior result is thrown here before any lookup starts.
                    ResultUtils.throwOnFailure(obj);
                    LocationSource locationSource = ((ContextHolder) obj4).source;
                    String query = (String) obj3;
                    LocationService geocodingClient = (LocationService) locationSource;
                    // Asks the platform geocoder for at most three matches in the default locale;
                    // the call can throw, and the catch below passes that on.
                    Iterable results = new Geocoder(geocodingClient.context, Locale.getDefault()).getFromLocationName(query, 3);
                    List addresses;
                    if (results != null) {
                        ArrayList usable = new ArrayList<>();
                        addresses = usable;
                        for (Object result : results) {
                            Address candidate = (Address) result;
                            // keep only addresses with coordinates and a non-empty label
                            if (candidate.hasLatitude() && candidate.hasLongitude()) {
                                String label = AddressFormatter.format(candidate);
                                if (label != null && label.length() != 0) {
                                    usable.add(result);
                                }
                            }
                        }
                    } else {
                        addresses = null;
                    }
                    // Null results become an empty list, so no match yields null. Example: matches
                    // A without longitude, B with an empty label and C complete give C.
                    Address address = (Address) AppSummaries.firstOrNull(addresses != null ? addresses : EmptyList.INSTANCE);
                    // Coordinates are narrowed from double to float for LatLng, while the full
                    // Address goes along with them.
                    return address != null ? new GeocodeResult(new LatLng((float) address.getLatitude(), (float) address.getLongitude()), address) : null;
                case 1:
                    ResultUtils.throwOnFailure(obj);
                    LocationSource locationSource2 = ((ContextHolder) obj4).source;
                    LatLng latLng = new LatLng((Location) obj3);
                    return ((LocationService) locationSource2).lookupLocation(latLng);
                case 2:
                    ResultUtils.throwOnFailure(obj);
                    ItemHolder holder = ((WidgetBackupContext) obj4).holder;
                    ItemHolder2 remote = ((LinkEntry) obj3).id;
                    // Only the first item the repository returns for the link's id is used.
                    FolderItem itemInfo = (FolderItem) AppSummaries.firstOrNull(((ItemRepository) holder).getItem(remote, false));
                    String str = itemInfo != null ? itemInfo.title : null;
                    // A missing item or title gives the empty string, never null.
                    return str == null ? "" : str;
                default:
                    ResultUtils.throwOnFailure(obj);
                    WidgetHolder widgetHolder = (WidgetHolder) obj4;
                    Drawable loadPreviewImage = widgetHolder.providerInfo.loadPreviewImage(widgetHolder.context, 0);
                    // The preview image wins; the provider icon is used only when there is no
                    // preview, and null is returned when both are missing.
                    if (loadPreviewImage == null) {
                        Drawable loadIcon = widgetHolder.providerInfo.loadIcon(widgetHolder.context, 0);
                        if (loadIcon != null) {
                            // The icon is wrapped by the icon factory's loader and combined with
                            // the given Context and the provider info.
                            obj2 = new WidgetDrawable((Context) obj3, BitmapIconLoader.wrapIcon(((IconFactory) widgetHolder.iconFactory).getIconLoader(), loadIcon, widgetHolder.valueProvider.value, false, 12), widgetHolder.providerInfo);
                        }
                    } else {
                        obj2 = loadPreviewImage;
                    }
                    return obj2;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable, checked ones included, without wrapping it.
            throw rethrow(th);
        }
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.variant;
        Object obj2 = this.argument;
        Object obj3 = this.subject;
        // Rebuilds the instance with the same subject and argument; variants above 2, and negative
        // ones, all map to 3 here.
        switch (i) {
            case 0:
                return new AsyncLookup((ContextHolder) obj3, (String) obj2, continuation, 0);
            case 1:
                return new AsyncLookup((ContextHolder) obj3, (Location) obj2, continuation, 1);
            case 2:
                return new AsyncLookup((WidgetBackupContext) obj3, (LinkEntry) obj2, continuation, 2);
            default:
                return new AsyncLookup((WidgetHolder) obj3, (Context) obj2, continuation, 3);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and any Throwable leaves as is; the
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
