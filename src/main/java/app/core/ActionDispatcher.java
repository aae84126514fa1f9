/*
 * Runs one of thirty small actions, chosen by a case number fixed at construction. invoke casts
 * its argument to the type that case expects, so a wrong argument type throws ClassCastException.
 * Cases 0 to 18 add class keys to a Descriptor. Cases 19, 20 and 27 compute a value from the
 * argument. Cases 21 and 22 trigger behavior on the argument. Cases 23 to 26, case 28 and the
 * default branch fill in a DialogBuilder. Every case that has nothing to compute returns
 * UnitMarker.INSTANCE.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

public final class ActionDispatcher implements Action {

    /**
     * Selects the branch in invoke and never changes after construction; any value outside 0 to
     * 28, negatives included, reaches the default branch.
     */
    public final int $caseId;

    public ActionDispatcher(int i) {
        this.$caseId = i;
    }

    @Override
    public final Object invoke(Object p1) {
        // Shared no-value result, returned by every case except 19, 20 and 27.
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        switch ($caseId) {
            case 0:
                Descriptor descriptor = (Descriptor) p1;
                // The result of withKey is assigned back to the field, so the descriptor holds
                // whatever collection withKey returns; dropping the assignment would leave classes
                // as it was.
                descriptor.classes = AppSummaries.withKey(descriptor.classes, ClassKeys.of(LauncherSettings.class));
                return unitMarker;
            case 1:
                Descriptor descriptor2 = (Descriptor) p1;
                descriptor2.classes = AppSummaries.withKey(descriptor2.classes, ClassKeys.of(IconDatabase.class));
                return unitMarker;
            case 2:
                Descriptor descriptor3 = (Descriptor) p1;
                descriptor3.classes = AppSummaries.withKey(descriptor3.classes, ClassKeys.of(ContactsStore.class));
                return unitMarker;
            case 3:
                Descriptor descriptor4 = (Descriptor) p1;
                descriptor4.classes = AppSummaries.withKey(descriptor4.classes, ClassKeys.of(WidgetHost.class));
                return unitMarker;
            case 4:
                Descriptor descriptor5 = (Descriptor) p1;
                descriptor5.classes = AppSummaries.withKey(descriptor5.classes, ClassKeys.of(BackupManager.class));
                return unitMarker;
            case 5:
                Descriptor descriptor6 = (Descriptor) p1;
                descriptor6.classes = AppSummaries.withKey(descriptor6.classes, ClassKeys.of(SearchProvider.class));
                return unitMarker;
            case 6:
                Descriptor descriptor7 = (Descriptor) p1;
                descriptor7.classes = AppSummaries.withKey(descriptor7.classes, ClassKeys.of(ThemeSettings.class));
                return unitMarker;
            case 7:
                Descriptor descriptor8 = (Descriptor) p1;
                descriptor8.classes = AppSummaries.withKey(descriptor8.classes, ClassKeys.of(GestureHandler.class));
                return unitMarker;
            case 8:
                Descriptor descriptor9 = (Descriptor) p1;
                // Case 8 is the only one with two keys; the second call takes the collection the
                // first one returned, so its result builds on both.
                descriptor9.classes = AppSummaries.withKey(descriptor9.classes, ClassKeys.of(DockLayout.class));
                descriptor9.classes = AppSummaries.withKey(descriptor9.classes, ClassKeys.of(HiddenAppsStore.class));
                return unitMarker;
            case 9:
                Descriptor descriptor10 = (Descriptor) p1;
                descriptor10.classes = AppSummaries.withKey(descriptor10.classes, ClassKeys.of(Favorites.class));
                return unitMarker;
            case 10:
                Descriptor descriptor11 = (Descriptor) p1;
                descriptor11.classes = AppSummaries.withKey(descriptor11.classes, ClassKeys.of(Notifications.class));
                return unitMarker;
            case 11:
                Descriptor descriptor12 = (Descriptor) p1;
                descriptor12.classes = AppSummaries.withKey(descriptor12.classes, ClassKeys.of(FileCache.class));
                return unitMarker;
            case 12:
                Descriptor descriptor13 = (Descriptor) p1;
                descriptor13.classes = AppSummaries.withKey(descriptor13.classes, ClassKeys.of(ItemFlags.class));
                return unitMarker;
            case 13:
                Descriptor descriptor14 = (Descriptor) p1;
                descriptor14.classes = AppSummaries.withKey(descriptor14.classes, ClassKeys.of(GridPrefs.class));
                return unitMarker;
            case 14:
                Descriptor descriptor15 = (Descriptor) p1;
                descriptor15.classes = AppSummaries.withKey(descriptor15.classes, ClassKeys.of(BitmapIconLoader.class));
                return unitMarker;
            case 15:
                Descriptor descriptor16 = (Descriptor) p1;
                descriptor16.classes = AppSummaries.withKey(descriptor16.classes, ClassKeys.of(IconSizeSettings.class));
                return unitMarker;
            case 16:
                Descriptor descriptor17 = (Descriptor) p1;
                descriptor17.classes = AppSummaries.withKey(descriptor17.classes, ClassKeys.of(ProfileStore.class));
                return unitMarker;
            case 17:
                Descriptor descriptor18 = (Descriptor) p1;
                descriptor18.classes = AppSummaries.withKey(descriptor18.classes, ClassKeys.of(SearchGate.class));
                return unitMarker;
            case 18:
                Descriptor descriptor19 = (Descriptor) p1;
                descriptor19.classes = AppSummaries.withKey(descriptor19.classes, ClassKeys.of(SettingsPreferences.class));
                return unitMarker;
            case 19:
                // The pair's other elements are ignored.
                Pair3 pair3 = (Pair3) p1;
                // Only the first element of the pair is read, and it must be a WrappedItemInfo or
                // the cast fails.
                return ((WrappedItemInfo) pair3.first).wrappedInfo;
            case 20:
                LabelCount labelCount = (LabelCount) p1;
                // Builds the text in steps: for a label "Apps" the builder holds "[Apps, " before
                // appendIntAndChar adds the count and a closing ')' character, and that call's
                // return value is the result.
                StringBuilder sb = new StringBuilder("[");
                sb.append(labelCount.label);
                sb.append(", ");
                return CommonUtils.appendIntAndChar(sb, labelCount.count, ')');
            case 21:
                Callback callback = ((CallbackHolder) p1).callback;
                // A holder with a null callback makes this case do nothing except return the
                // marker.
                if (callback != null) {
                    callback.execute();
                }
                return unitMarker;
            case 22:
                AnimationTarget animationTarget = (AnimationTarget) p1;
                // Always passes the same fixed arguments, whatever the target's state.
                animationTarget.animate(0.1f, 3, 0);
                return unitMarker;
            case 23:
                DialogBuilder build = (DialogBuilder) p1;
                // Each dialog case logs its own event name first, so the event is recorded before
                // any content is set and even if a later call throws.
                DialogBuilder.logEvent(build, "niagara_button_not_configured");
                Context context = build.context;
                // The message is built by CommonUtils.resolveText from a title resource and a
                // summary resource, with the builder passed in between them.
                DialogBuilder.setMessage(build, CommonUtils.resolveText(context, R.string.niagara_button_configure_title, build, R.string.niagara_button_configure_summary), 6);
                // Only the button label is supplied here; the remaining button options keep the
                // values passed in the other argument positions.
                DialogBuilder.setNegativeButtonOptions$default(build, context.getText(R.string.button_okay), null, false, false, null, null, 126);
                return unitMarker;
            case 24:
                DialogBuilder build2 = (DialogBuilder) p1;
                DialogBuilder.logEvent(build2, "account_google_signin_unavailable");
                Context context2 = build2.context;
                // Same steps as case 23, but with the Google sign-in resources for the title, text
                // and button label.
                DialogBuilder.setMessage(build2, CommonUtils.resolveText(context2, R.string.account_signin_with_google_unavailable_dialog_title, build2, R.string.account_signin_with_google_unavailable_dialog_text), 6);
                DialogBuilder.setNegativeButtonOptions$default(build2, context2.getText(R.string.account_signin_with_google_unavailable_dialog_button), null, false, false, null, null, 126);
                return unitMarker;
            case 25:
                DialogBuilder create = (DialogBuilder) p1;
                DialogBuilder.logEvent(create, "restore_purchase");
                Context context3 = create.context;
                // Unlike the other dialog cases, this one sets the title and the message
                // separately, and the message carries an attached help article address instead of
                // going through resolveText.
                create.setTitle(context3.getText(R.string.restore_membership));
                create.setMessageWithLink(context3.getText(R.string.restore_purchase_description), "https://help.app.example/article/138-restore-purchase");
                DialogBuilder.setNegativeButtonOptions$default(create, context3.getText(R.string.button_continue), null, false, false, null, null, 126);
                // Only cases 25, 28 and the default branch mark the negative button as the default
                // one.
                DialogBuilder.setDefaultNegativeButton(create);
                return unitMarker;
            case 26:
                DialogBuilder build3 = (DialogBuilder) p1;
                DialogBuilder.logEvent(build3, "restore_purchase_contact_support");
                Context context4 = build3.context;
                // Reuses the purchase-failed contact label as the first resource, with the support
                // text as the second.
                DialogBuilder.setMessage(build3, CommonUtils.resolveText(context4, R.string.purchase_failed_button_contact, build3, R.string.restore_purchase_contact_support), 6);
                DialogBuilder.setNegativeButtonOptions$default(build3, context4.getText(R.string.button_okay), null, false, false, null, null, 126);
                return unitMarker;
            case 27:
                // Returns the boxed boolean from isDraggable, not the unit marker, so callers of
                // this case get a Boolean.
                return ((DragSource) p1).isDraggable();
            case 28:
                DialogBuilder build4 = (DialogBuilder) p1;
                DialogBuilder.logEvent(build4, "account_sign_out");
                Context context5 = build4.context;
                DialogBuilder.setMessage(build4, CommonUtils.resolveText(context5, R.string.are_you_sure, build4, R.string.account_sign_out_description), 6);
                // Differs from the button calls in cases 23 to 26 by passing true as the fourth
                // argument and 122 instead of 126 as the last; the label is the sign-out action
                // itself.
                DialogBuilder.setNegativeButtonOptions$default(build4, context5.getText(R.string.account_sign_out), null, true, false, null, null, 122);
                DialogBuilder.setDefaultNegativeButton(build4);
                return unitMarker;
            default:
                // Reached for case 29 and any other unlisted id, so a bad case number silently
                // opens an account-delete dialog instead of failing.
                DialogBuilder build5 = (DialogBuilder) p1;
                DialogBuilder.logEvent(build5, "account_delete");
                Context context6 = build5.context;
                DialogBuilder.setMessage(build5, CommonUtils.resolveText(context6, R.string.account_remove_email_confirmation_dialog_title, build5, R.string.account_remove_email_confirmation_dialog_text), 6);
                // Uses the same button options as case 28, with the remove-email label.
                DialogBuilder.setNegativeButtonOptions$default(build5, context6.getText(R.string.account_remove_email), null, true, false, null, null, 122);
                DialogBuilder.setDefaultNegativeButton(build5);
                return unitMarker;
        }
    }
}
