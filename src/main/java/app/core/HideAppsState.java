package app.core;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.R;

/**
 * The hide-apps screen: the apps picked to hide, the search whose results are picked from
 * (pending), the onboarding step it completes and the items the picks are hidden among.
 */
public final class HideAppsState {
    public final AppSelectionHolder selection;
    public final AppStateHolder appState;
    public final OnboardingController onboarding;
    public final ItemRepository items;
    public QueryRequest pending;

    public HideAppsState(AppSelectionHolder selection, AppStateHolder appState, OnboardingController onboarding,
            ItemRepository items, QueryRequest pending) {
        this.selection = selection;
        this.appState = appState;
        this.onboarding = onboarding;
        this.items = items;
        this.pending = pending;
    }

    /** Makes the request the current search and hides the picked apps, which are then no longer picked. */
    public final void submit(QueryRequest request) {
        this.pending = request;
        List picked = selection.selected.items;
        List<FolderItem> apps = new ArrayList<>();
        for (Object item : picked) {
            if (item instanceof FolderItem) {
                apps.add((FolderItem) item);
            }
        }
        picked.clear();
        items.hide(apps);
    }

    /** Picks the apps and goes on as the hide-apps tip's button does (SearchScreenPresenter.maybeNavigate). */
    public final void hide(List apps) {
        for (Object app : apps) {
            selection.select(app);
        }
        ((SearchScreenPresenter) ((Resolver) DimensionUtils.koin().getRootScope())
                .resolve(ClassKeys.of(SearchScreenPresenter.class), null, null)).maybeNavigate(false);
    }

    /**
     * Shows the listed and the hidden apps to pick from, each with a check box, the hidden ones
     * checked; the sheet's hide button hides the checked ones and shows the unchecked hidden ones
     * again, its cancel button changes nothing.
     */
    public final void pickApps() {
        List<FolderItem> hidden = items.getHiddenItems();
        List<FolderItem> apps = new ArrayList<>(items.getItems());
        apps.addAll(hidden);
        apps.sort(java.util.Comparator.comparing(app -> app.entry.normalizedLabel.text));
        appState.showDialog(argument -> {
            BottomSheetBuilder sheet = (BottomSheetBuilder) argument;
            sheet.setTitle(sheet.context.getText(R.string.hide_apps_title), null);
            for (FolderItem app : apps) {
                // A check box row that stays open on tap, so that several apps can be checked.
                BottomSheetBuilder.addTileInternal(sheet, 3, app, app.title, null, null, null, null, null, hidden.contains(app), false,
                        false, null, null, 0x820);
            }
            BottomSheetBuilder.addPrimaryButton(sheet, sheet.context.getText(R.string.hide_apps_title), null, null, 6);
            BottomSheetBuilder.addCancelButton(sheet);
            BottomSheetBuilder.setAction(sheet, (state, result, values) -> {
                if (result == DisclosureResult.POSITIVE) {
                    List<FolderItem> shown = new ArrayList<>(hidden);
                    shown.removeAll((List) values);
                    if (!shown.isEmpty()) {
                        items.setCategory(shown, ItemRepository.HIDDEN_CATEGORY, false);
                    }
                    if (!((List) values).isEmpty()) {
                        hide((List) values);
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }
}
