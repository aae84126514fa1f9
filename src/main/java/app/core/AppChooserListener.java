/*
 * Binds sheet content by kind. Kind 22 plays a video on the row's views and kind 24 opens an app
 * picker that rewrites a selection. Other kinds do nothing and return Unit. For the picker, first
 * must be a SettingsHolder; for the video, second gives the source and first the playback state.
 * Services come from the Koin root scope.
 */
package app.core;

import android.view.View;

import dralalio.launcher.R;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * A dialog or sheet content binder chosen by kind (21 to 24, 27), keeping the two values it is
 * built with for the content view it receives.
 */
public final class AppChooserListener implements SuspendBlock {
    public final int kind;
    public final Object first;
    public final Object second;

    public AppChooserListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object view, Object dialog) {
        switch (kind) {
            case 22:
                // For kind 22 the caller must pass a View and a BaseSheetDialog; any other types
                // fail the casts.
                playVideo((View) view, (BaseSheetDialog) dialog);
                break;
            case 24:
                chooseApps((SettingsHolder) first);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The notification summary's "Choose apps" (first is the settings): the apps checked in the list
     * become the selection, and the batcher holds their silent notifications.
     */
    private void chooseApps(SettingsHolder settings) {
        // Every service here is looked up by class key, with no qualifier and no parameters.
        Scope registry = DimensionUtils.koin().getRootScope();
        // The app list is read once, when the picker opens, and every tile comes from it.
        List<FolderItem> apps = ((ItemRepository) registry.get(ClassKeys.of(ItemRepository.class), null, null)).getItems();
        ((AppStateHolder) registry.get(ClassKeys.of(AppStateHolder.class), null, null)).showDialog(argument -> {
            BottomSheetBuilder sheet = (BottomSheetBuilder) argument;
            sheet.setTitle(sheet.context.getText(R.string.notification_summary_choose_apps), null);
            for (FolderItem app : apps) {
                // A tile starts checked when its app is already in the current selection.
                BottomSheetBuilder.addTileInternal(sheet, 3, app, app.title, null, null, null, null, null,
                        ((AppSelectionHolder) settings.appSelection).selected.items.contains(app), false, false, null, null, 0x820);
            }
            BottomSheetBuilder.addPrimaryButton(sheet, sheet.context.getText(R.string.button_okay), null, null, 6);
            BottomSheetBuilder.addCancelButton(sheet);
            // On a positive result, values holds the apps left checked in the sheet.
            BottomSheetBuilder.setAction(sheet, (state, result, values) -> {
                if (result == DisclosureResult.POSITIVE) {
                    AppSelectionHolder selection = (AppSelectionHolder) settings.appSelection;
                    ListenerRegistryImpl batcherApps = (ListenerRegistryImpl) registry.get(ClassKeys.of(ListenerRegistryImpl.class), null, null);
                    // The selection and the batcher's list are both cleared before refilling. Apps
                    // that were unchecked drop out of both, and the two lists stay in step. Any
                    // other result leaves them untouched.
                    selection.selected.items.clear();
                    batcherApps.primaryCollection.entries.clear();
                    for (Object app : (List) values) {
                        selection.select(app);
                        // Batcher entries are keyed by the app's component key, not by the item.
                        batcherApps.primaryCollection.entries.add(new CollectionEntry(((FolderItem) app).componentKey));
                    }
                    List none = Collections.emptyList();
                    // Listeners are told about the change once, after the refill, with empty lists
                    // for the other arguments.
                    batcherApps.notifyChanged(batcherApps.primaryCollection, none, none, none, none, false, false);
                }
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A sheet's video (BottomSheetBuilder.addVideo: second is the source, first the playback state)
     * plays in its player overlay on the row's views, repeating, until the sheet closes.
     */
    private void playVideo(View view, BaseSheetDialog sheet) {
        // A VideoSource is turned into a SourceConfig from its uri; otherwise second must already
        // be a SourceConfig.
        SourceConfig source = second instanceof VideoSource ? new SourceConfig(((VideoSource) second).uri) : (SourceConfig) second;
        // A fresh playback state is made when first is not a PlaybackStateHolder.
        PlaybackStateHolder state = first instanceof PlaybackStateHolder ? (PlaybackStateHolder) first : new PlaybackStateHolder();
        PlayerOverlay overlay = new PlayerOverlay(sheet, view, sheet.backgroundScope, source, false, null,
                new DataSourceProvider(view.getContext()), new AssetRepository(), sheet.navigation, new ScreenLifecycle(), state);
        // Playback starts as soon as the player is ready, without waiting for a tap.
        overlay.getPlayer().player.setPlayWhenReady(true);
        ((Job) sheet.backgroundScope.getCoroutineContext().get(Job.Key)).invokeOnCompletion(cause -> {
            // Runs when the background scope's Job completes, whether normally or by cancellation,
            // and frees the player.
            overlay.getPlayer().player.release();
            return kotlin.Unit.INSTANCE;
        });
    }
}
