/*
 * Handles clicks for many different views with one View.OnClickListener: the int type picks one of
 * fifteen switch branches, and that branch casts target to the class it expects. Type and target
 * are fixed at construction, so a type paired with the wrong kind of target fails with
 * ClassCastException only when the view is clicked. The branches open a help page, clear a text
 * field, toggle password masking, dismiss sheets, tips and dialogs, and cancel the notifications
 * of a group. Others start a purchase, forward clicks to a view model, or launch coroutine blocks
 * in a scope owned by the target.
 */
package app.core;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

// Click listener shared by several views; the type selects which action runs on the target.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Types 0 to 13 each have their own case, and any other value falls through to the default
     * branch, which expects an EntryViewHolder as target.
     */
    public final int type;
    /**
     * Held as Object and cast on every click to the class that the branch for type requires.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Opens a fixed help page, using the context that the notice carries.
                AsyncUtils.openUrl(((GoogleServicesNotice) this.target).context,
                        "https://help.app.example/article/82-pro-without-google-services");
                return;
            case 1:
                ClearTextIconHandler clearHandler = (ClearTextIconHandler) this.target;
                EditText editText = clearHandler.editText;
                // A handler with no EditText makes the click do nothing.
                if (editText != null) {
                    Editable text = editText.getText();
                    boolean hasFocus = view.hasFocus();
                    EditText editText2 = clearHandler.editText;
                    // Focus moves back to the field only when the clicked view itself has focus,
                    // so a click from an unfocused icon does not pull focus into the field.
                    if (hasFocus) {
                        editText2.requestFocus();
                    }
                    if (text != null) {
                        // Clearing the Editable in place empties the field without replacing its
                        // text object, and a null Editable is skipped.
                        text.clear();
                    }
                    // Runs after the clear so that the icon state is computed from the now empty
                    // text.
                    clearHandler.refreshIconState();
                    return;
                }
                return;
            case 2:
                ((ClickAction) this.target).perform();
                return;
            case 3:
                BaseSheet sheet = (ActionSheet) this.target;
                ActionSheetCompanion companion = ActionSheet.Companion;
                sheet.getListener().dismiss();
                return;
            case 4:
                HighlightFavoritesOverlay tip = (HighlightFavoritesOverlay) this.target;
                // The dismissal is tracked only the first time, but close() runs on every click.
                if (!tip.closing) {
                    EventTracker.track(EventTracker.INSTANCE, 4, "highlight_favorites_tip", 4, null, 24);
                }
                tip.close();
                return;
            case 5:
                HomeActivity homeActivity = (HomeActivity) this.target;
                HomeActivityCompanion homeCompanion = HomeActivity.Companion;
                // Clicks that arrive after the activity is destroyed are dropped, so its view
                // model is not reached then.
                if (!homeActivity.isDestroyed()) {
                    HomeClickHandler clickHandler = homeActivity.getViewModel().clickHandler;
                    clickHandler.handleClick(view);
                    return;
                }
                return;
            case 6:
                NotificationItem notification = (NotificationItem) this.target;
                return;
            case 7:
                PasswordToggleIconHandler passwordHandler = (PasswordToggleIconHandler) this.target;
                TextView textView = passwordHandler.textView;
                if (textView != null) {
                    // The cursor position is read before the transformation method changes,
                    // because swapping it can move the cursor, and it is put back afterwards when
                    // it is not negative.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordHandler.textView;
                    int i = 0;
                    if (textView2 != null) {
                        // i becomes 1 when the text is currently masked, so the branch below shows
                        // masked text and masks shown text, acting as a toggle.
                        if (textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            i = 1;
                        }
                    }
                    TextView textView3 = passwordHandler.textView;
                    if (i != 0) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordHandler.textView.setSelection(selectionEnd);
                    }
                    passwordHandler.refreshIconState();
                    return;
                }
                return;
            case 8:
                NotificationPanel panel = (NotificationPanel) this.target;
                NotificationAccessState host = panel.host;
                List items;
                // With the default selection, the items of the default group are used; otherwise
                // the bucket that matches the selection's edit dialog is looked up, and a missing
                // bucket or null item list ends the click without cancelling anything.
                if (SelectionUtils.isDefault(panel.selection)) {
                    items = ((NotificationGroup) panel.defaultGroup).items;
                } else {
                    AppEditDialog editDialog = panel.selection.editDialog;
                    NotificationBucket bucket = ((NotificationAccessState) host).findBucket(editDialog);
                    if (bucket == null) {
                        return;
                    }
                    items = bucket.items;
                    if (items == null) {
                        return;
                    }
                }
                // A copy is iterated, so dismissing may change the source list without upsetting
                // the loop.
                ArrayList arrayList = new ArrayList<>(items);
                for (Object item : arrayList) {
                    ((NotificationItem) item).cancelIfPossible(host);
                }
                return;
            case 9:
                ProPurchaseView proPurchaseView = (ProPurchaseView) this.target;
                AsyncUtils.launch(proPurchaseView.scope, null, 0, new ProViewTask(proPurchaseView, null, 0), 3);
                return;
            case 10:
                PurchaseProActivity purchaseProActivity = (PurchaseProActivity) this.target;
                PurchaseProPresenter presenter = purchaseProActivity.presenter;
                // The flag is set before the call, so it is already true while launchPurchase
                // runs.
                presenter.purchaseRequested = true;
                presenter.launchPurchase();
                return;
            case 11:
                // Closes the dialog of the same notice type whose help link is opened in case 0.
                DialogUtils.dismiss(((GoogleServicesNotice) this.target).dialog);
                return;
            case 12:
                BaseSheetDialog controller = (BaseSheetDialog) this.target;
                NavigationNode nodeIdentifier = controller.host;
                // As in CollapseScaleAnimator.onDismissed, the node is marked and screen event 4 is
                // reported before its screen closes, and only if canClose allows it.
                if (nodeIdentifier.canClose()) {
                    nodeIdentifier.visible = true;
                    nodeIdentifier.reportScreenEvent(4, null);
                    // The dispatcher is updated for the node only after canClose has passed, in
                    // the same branch as the marking and the event.
                    AppStateHolder.compareAndUpdate(controller.dispatcher, nodeIdentifier, true, null, 4);
                    return;
                }
                return;
            case 13:
                ((ExpandableRow) this.target).section.listener.onToggle();
                return;
            default:
                // The model comes from the holder's binding. While it is in LoadingState the click
                // is ignored, so a second check block is not launched during loading.
                EntryModel entryModel = (EntryModel) ((EntryViewHolder) this.target).binding.model;
                if (!(entryModel.state instanceof LoadingState)) {
                    AsyncUtils.launch(entryModel.scope, null, 0, new PermissionCheckBlock(entryModel, null, 7), 3);
                    return;
                }
                return;
        }
    }
}
