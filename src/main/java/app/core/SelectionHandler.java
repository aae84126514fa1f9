/*
 * Reacts to a choice made in a selection dialog. invoke first reduces the chosen items to one
 * item. A single item is used as is. With two items, the one that differs from $selection is used.
 * invoke then branches on that item's type to update host state, switch scope in a coroutine, open
 * another dialog, or dismiss the navigator host. Every branch that completes returns
 * UnitMarker.INSTANCE.
 */
package app.core;

import app.core.FontOption.*;
import dralalio.launcher.text.LauncherHost;
import dralalio.launcher.text.TextStyleHolder;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class SelectionHandler implements DialogClickListener {
    public final ScopeRef $scope;
    /**
     * The current selection, used to pick among two chosen items and to skip switching to the
     * scope already active.
     */
    public final SelectionItem $selection;
    public final File $target;
    public final List<? extends SelectionItem> $values;
    public final LauncherHost launcherHost;
    public final Navigator2 navigator;

    public SelectionHandler(LauncherHost launcherHost, SelectionItem selectionItem, File file, List<? extends SelectionItem> list, Navigator2 navigator, ScopeRef scopeRef) {
        this.launcherHost = launcherHost;
        this.$selection = selectionItem;
        this.$target = file;
        this.$values = list;
        this.navigator = navigator;
        this.$scope = scopeRef;
    }

    @Override // app.core.DialogClickListener
    public final Object invoke(Object state, Object result, Object items) {
        SelectionDialogState dialogState = (SelectionDialogState) state;
        DisclosureResult discResult = (DisclosureResult) result;
        List<? extends SelectionItem> selection = (List) items;
        LauncherHost launcherHost = this.launcherHost;
        kotlinx.coroutines.CoroutineScope launchScope = launcherHost.coroutineScope;
        AppStateHolder stateHolder = launcherHost.stateHolder;
        SelectionItem itemToSelect;
        // Any count other than one or two throws. With current A, [A, B] resolves to B. [A, A] has
        // no differing item and throws. [B, C] has two and fails.
        if (selection.size() != 1) {
            if (selection.size() != 2) {
                throw new IllegalStateException("Invalid number of selections: " + selection.size());
            }
            // With two entries, pick the single one that differs from the current selection
            Iterator<? extends SelectionItem> iterator = selection.iterator();
            SelectionItem match = null;
            boolean found = false;
            while (iterator.hasNext()) {
                SelectionItem candidate = iterator.next();
                if (!Equality.areEqual(candidate, this.$selection)) {
                    if (found) {
                        Checks.fail("Collection contains more than one matching element.");
                        return null;
                    }
                    found = true;
                    match = candidate;
                }
            }
            if (!found) {
                NoSuchElements.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
            itemToSelect = match;
        } else {
            itemToSelect = (SelectionItem) AppSummaries.single(selection);
        }
        if (itemToSelect instanceof CounterItem) {
            // Kind 3 updates host state and refreshes. Any other kind is cast to SettingsScope and
            // handled as a scope switch, so a non-SettingsScope counter throws ClassCastException.
            if (((CounterItem) itemToSelect).kind == 3) {
                AppStateHolder.update(stateHolder, new HostStateUpdate(launcherHost, 0));
                launcherHost.refresh();
            } else {
                SettingsScope settingsScope = (SettingsScope) itemToSelect;
                // relinkParent runs even when the scope is unchanged. The switch coroutine starts
                // only when the target differs from $selection.
                dialogState.relinkParent();
                if (!this.$selection.equals(settingsScope)) {
                    CoroutineLauncher.launch(launchScope, null, 0, new ScopeSwitchTask(settingsScope, launcherHost, null, 26), 3);
                }
            }
        } else if (itemToSelect instanceof ScopeRef) {
            // Re-choosing the active ScopeRef returns early, without relinking the dialog's
            // parent.
            if (itemToSelect.equals(this.$selection)) {
                return UnitMarker.INSTANCE;
            }
            SettingsScope settingsScope = (SettingsScope) itemToSelect;
            dialogState.relinkParent();
            if (!this.$selection.equals(settingsScope)) {
                CoroutineLauncher.launch(launchScope, null, 0, new ScopeSwitchTask(settingsScope, launcherHost, null, 26), 3);
            }
        } else if (itemToSelect instanceof LaunchItem) {
            // The task receives the dialog state and $scope, and runs in the host's coroutine
            // scope.
            CoroutineLauncher.launch(launchScope, null, 0, new ScopeLaunchTask(launcherHost, dialogState, this.$scope, null, 27), 3);
        } else if (itemToSelect instanceof RefreshItem) {
            AppStateHolder.update(stateHolder, new HostStateUpdate(launcherHost, 1));
        } else if (itemToSelect instanceof FontHistoryOption) {
            SettingsScope settingsScope = (SettingsScope) itemToSelect;
            dialogState.relinkParent();
            if (!this.$selection.equals(settingsScope)) {
                CoroutineLauncher.launch(launchScope, null, 0, new ScopeSwitchTask(settingsScope, launcherHost, null, 26), 3);
            }
        } else if (itemToSelect instanceof DialogItem) {
            ((DialogHost) stateHolder).launchDialog(new DialogAction(this.$target != null, launcherHost, this.$values));
        } else if (itemToSelect instanceof ClearItem) {
            AppStateHolder.update(stateHolder, new HostStateUpdate(launcherHost, 2));
        } else if (itemToSelect instanceof ProgressItem) {
            // The current text size is read now and passed to the progress dialog.
            float size = ((TextStyleHolder) launcherHost.textStyle).textSize();
            ((DialogHost) stateHolder).launchDialog(new ProgressAction(size, launcherHost));
        } else {
            // Types that match no branch throw NoWhenBranchMatchedException.
            if (!(itemToSelect instanceof CloseItem)) {
                WhenChecks.noBranchMatched();
                return null;
            }
            // CloseItem is the only type that dismisses the navigator host directly.
            this.navigator.host.dismiss();
        }
        return UnitMarker.INSTANCE;
    }
}
