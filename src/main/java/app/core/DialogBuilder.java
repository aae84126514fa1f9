/*
 * Collects the settings of one dialog (title, message, content, two button slots, cancel rules,
 * icon and callbacks) into public fields, and writes a few values to the shared PreferenceStore
 * instead. Several setters accept a value only once: a second call goes to Checks.checkFailed and
 * returns without touching the stored value. Many static setters take an int mask whose set bits
 * swap arguments for fixed values, and a long run of further static methods only forward to those
 * setters. Composite methods such as showInput, showEnableOrDisable and showProgressSpinner fill
 * content and both button slots at once, so a later setter for a filled slot trips that check.
 */
package app.core;

import android.content.Context;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import dralalio.launcher.R;

public final class DialogBuilder {

    /**
     * Passed in by the constructor; clearShowPending and setScreenName write into this store
     * rather than into fields of the builder.
     */
    public final PreferenceStore settings;
    public final Context context;
    public final BillingManager callbacks;
    /**
     * Registered once through setDismissListener; while it is non-null, later registrations are
     * refused.
     */
    @Nullable public SuspendBlock dismissListener;

    /**
     * Null means unset; setTitle and setMessage accept a value only while their field is null, so
     * setting null leaves the slot open for another call.
     */
    public @Nullable CharSequence title;
    public @Nullable CharSequence message;
    /**
     * Both flags are written only by setMessage, together with the message, and are decoded from
     * its mask bits.
     */
    public boolean messageSelectable;
    public boolean messageCentered;

    public boolean hasInput;

    /**
     * Zero means no layout; setContentLayout treats any nonzero id as taken and stores
     * contentCallback alongside it.
     */
    public @LayoutRes int contentLayoutId;
    public @Nullable SuspendBlock contentCallback;
    /**
     * Filled once by showContentView; it is checked separately from contentLayoutId, so one does
     * not block the other.
     */
    public @Nullable SuspendBlock contentView;

    /**
     * Non-null marks the positive slot as filled; setPositiveButton, setNegativeButton and
     * showInput all check and write this same slot.
     */
    public @Nullable CharSequence positiveButtonText;
    /**
     * Defaults to "button_positive"; only setNegativeButtonOptions overwrites it, and it becomes
     * null when mask bit 0x20 is clear and a null key is passed.
     */
    public String positiveButtonKey;
    public @Nullable DialogClickListener positiveListener;
    public boolean positiveButtonCancelable;

    /**
     * Filled once by setNegativeButtonOptions; a non-null value makes later calls fail the check.
     */
    public @Nullable CharSequence negativeButtonText;
    /**
     * Defaults to "button_negative"; setPositiveButton overwrites it with "button_negative" or
     * "button_do_not_ask_again", and showInput overwrites it with "button_positive".
     */
    public String negativeButtonKey;
    public @Nullable DialogClickListener negativeListener;
    public @Nullable CharSequence checkboxText;
    /**
     * Copied from the isChecked argument of setNegativeButtonOptions; the next flag comes from its
     * mask bit 8, where a set bit gives false.
     */
    public boolean negativeButtonEnabled;
    public boolean negativeButtonVisible;

    /**
     * Defaults to true; showContentView overwrites this flag and cancelableOnTouchOutside
     * together.
     */
    public boolean cancelable;
    public boolean cancelableOnTouchOutside;

    /**
     * Only ever set to true in this class, through markBusy; nothing here clears it.
     */
    public boolean busy;
    /**
     * Defaults to true and no method here changes it; clearShowPending writes the store's
     * showPending, not this field.
     */
    public boolean showPending;

    /**
     * Not assigned in this class; setDialogTag and the other naming forwarders write
     * settings.screenName instead.
     */
    public String dialogTag;
    /** The category the dialog is logged under, e.g. "ICON_PACK". */
    public String category;

    /**
     * Stays 0 until setIcon or one of its forwarders writes it.
     */
    public @DrawableRes int iconResId;

    // The id the confirm action is logged under, and the key of the dialog's input.
    public @Nullable String confirmActionId;
    /**
     * Not written by showInput, which hands its hint to InputContentSpec instead.
     */
    public @Nullable String inputHint;
    /**
     * Final, so the one Options instance stays with the builder; only its flag can change.
     */
    public final Options options = new Options();
    /** Whether the message's error can be tried again; set with the message. */
    public boolean hasRetry;
    public @Nullable LoadingIndicator loadingIndicator;
    /** Runs when the dialog is cancelled, apart from its buttons. */
    public @Nullable Action cancelAction;
    /** Run when the dialog is shown, e.g. the work a loading dialog waits on. */
    public @Nullable SuspendBlock showListener;

    public static final class Options {
        public boolean confirmEnabled;
    }

    /**
     * Defaults are assigned before the injected references; every text slot starts null, which is
     * what lets each one-time setter accept its first value.
     */
    public DialogBuilder(PreferenceStore prefs, Context context, BillingManager callbacks) {
        this.positiveButtonKey = "button_positive";
        this.negativeButtonKey = "button_negative";
        this.cancelable = true;
        this.dismissOnNegative = true;
        this.positiveButtonCancelable = true;
        this.showPending = true;

        this.settings = prefs;
        this.context = context;
        this.callbacks = callbacks;
    }

    /**
     * A repeat call reports through Checks.checkFailed and returns, leaving the first title in
     * place.
     */
    public final void setTitle(CharSequence title) {
        if (this.title != null) {
            Checks.checkFailed("You already set the title; it cannot be set twice.");
            return;
        }
        this.title = title;
    }

    // Set bits of mask replace the matching arguments with their defaults.
    public static void setMessage(DialogBuilder builder, @Nullable CharSequence message, int mask) {
        // The flags come from mask bits even though neither is an argument: mask 0 gives
        // selectable and centered, mask 4 gives selectable but not centered, mask 6 gives neither.
        boolean centered = true;
        boolean isSelectable = (mask & 2) == 0;
        if ((mask & 4) != 0) {
            centered = false;
        }
        // The duplicate check comes after the mask is decoded but before any write, so a refused
        // call changes nothing.
        if (builder.message != null) {
            Checks.checkFailed("You already set the message; it cannot be set twice.");
            return;
        }
        builder.message = message;
        builder.messageSelectable = isSelectable;
        builder.messageCentered = centered;
    }

    /**
     * Builds the message, an image, and the button_learn_more text spanned as a link to url, then
     * stores the whole thing through setMessage.
     */
    public final void setMessageWithLink(CharSequence message, String url) {
        var fullMessage = new SpannableStringBuilder();
        // The trailing space separates the caller's text from the image that follows.
        fullMessage.append(message).append(' ');

        var arrowImage = context.getDrawable(R.drawable.ic_unthemed_launch);

        var arrowImageSpan = new CenteredImageSpan(arrowImage, 1.2f, true);

        // Example: for message "Hi" the builder holds "Hi " (length 3), so beforeBullet is 3, the
        // "?" lands at index 3, the narrow no-break space at 4 and the link text starts at 5.
        int beforeBullet = fullMessage.length();
        CharSequence helpUrl = context.getText(R.string.button_learn_more);
        fullMessage.append("?").append('\u202F').append(helpUrl);
        // Skips the placeholder and the no-break space, which keeps the link text from wrapping
        // away from the image.
        int afterBullet = beforeBullet + 2;
        // The link span covers exactly the appended help text, so the placeholder and the space
        // are not part of the link.
        fullMessage.setSpan(new ClickableSpanWrapper(
                1,
                new LinkSpan(9, context, url)), afterBullet, afterBullet + helpUrl.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // The image span sits over the one-character "?" placeholder, which only reserves a
        // position for the drawable.
        fullMessage.setSpan(arrowImageSpan, beforeBullet, beforeBullet + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // Mask 4 keeps the message selectable and turns centering off.
        setMessage(this, fullMessage, 4);
    }

    /**
     * Only raises the flag; showInput calls this before registering its input layout.
     */
    public static void enableInput(DialogBuilder builder) {
        builder.hasInput = true;
    }

    public final void setLoadingIndicator(LoadingIndicator indicator) {
        loadingIndicator = indicator;
    }

    /**
     * Replaces any earlier action without a one-time check; setLoadingIndicator and doOnShow
     * behave the same way, so the last call wins.
     */
    public final void setCancelAction(Action action) {
        cancelAction = action;
    }

    public final void doOnShow(SuspendBlock action) {
        showListener = action;
    }

    /**
     * Only the first listener is kept; a later one is refused through Checks.checkFailed.
     */
    public final void setDismissListener(SuspendBlock func) {
        if (dismissListener != null) {
            Checks.checkFailed("Another onDialogClosed callback was already registered");
            return;
        }
        dismissListener = func;
    }

    /**
     * A layout id of 0 would pass the check but leave the slot open, since 0 is the unset value.
     */
    public final void setContentLayout(@LayoutRes int layout, SuspendBlock createCall) {
        if (contentLayoutId != 0) {
            Checks.checkFailed("Dialog cannot have two content views");
            return;
        }
        contentLayoutId = layout;
        contentCallback = createCall;
    }

    /**
     * Stores the creator once and also overwrites both cancel flags, so it overrides whatever
     * cancel rules were set before.
     */
    public final void showContentView(boolean canCancel, boolean canCancelOnTouchOutside, SuspendBlock creator) {
        if (contentView != null) {
            Checks.checkFailed("Check failed.");
            return;
        }
        contentView = creator;
        cancelable = canCancel;
        cancelableOnTouchOutside = canCancelOnTouchOutside;
    }

    // The button key is not an argument: it depends only on bit 4 of mask.
    public static void setPositiveButton(DialogBuilder builder, CharSequence text, boolean cancelsDialog, @Nullable DialogClickListener listener, int mask) {
        // Bit 2 forces the dialog to close on click whatever cancelsDialog says; bit 8 drops the
        // listener.
        if ((mask & 2) != 0) {
            cancelsDialog = true;
        }
        String key = (mask & 4) != 0 ? "button_negative" : "button_do_not_ask_again";
        if ((mask & 8) != 0) {
            listener = null;
        }
        // All mask decoding happens first, so a refused second call leaves every field unchanged.
        if (builder.positiveButtonText != null) {
            Checks.checkFailed("Check failed.");
            return;
        }
        builder.positiveButtonText = text;
        // The chosen key goes into negativeButtonKey, while the text and listener fill the
        // positive slot.
        builder.negativeButtonKey = key;
        builder.positiveListener = listener;
        builder.positiveButtonCancelable = cancelsDialog;
    }

    /**
     * Fills the positive slot with the cancel text; mask 4 picks the key "button_negative" and
     * keeps the listener, and cancelsDialog stays true. Calling it after any other positive-slot
     * setter fails the check.
     */
    public final void setNegativeButton(@Nullable DialogClickListener listener) {
        setPositiveButton(this, context.getText(R.string.button_cancel), true, listener, 4);
    }

    /**
     * Fills the negative slot once. Bit 2 drops checkboxText, bit 4 clears isChecked, bit 8 hides
     * the button, 0x10 forces dismissOnNegative, 0x20 sets the key to "button_positive" and 0x40
     * drops the listener. Mask 56 (0x38) keeps text, checkbox and isChecked, hides the button,
     * dismisses and uses "button_positive".
     */
    public static void setNegativeButtonOptions(DialogBuilder builder, CharSequence text, @Nullable CharSequence checkboxText, boolean isChecked, boolean canCheckBoxAlter, @Nullable String positiveActionKey, @Nullable DialogClickListener listener, int mask) {
        if ((mask & 2) != 0) {
            checkboxText = null;
        }
        boolean showPending = false;
        if ((mask & 4) != 0) {
            isChecked = false;
        }
        // The bit is inverted: visibility is true unless bit 8 is set.
        if ((mask & 8) == 0) {
            showPending = true;
        }
        if ((mask & 0x10) != 0) {
            canCheckBoxAlter = true;
        }
        if ((mask & 0x20) != 0) {
            positiveActionKey = "button_positive";
        }
        if ((mask & 0x40) != 0) {
            listener = null;
        }
        // Checked after decoding, so a duplicate call writes nothing.
        if (builder.negativeButtonText != null) {
            Checks.checkFailed("Check failed.");
            return;
        }
        builder.negativeButtonText = text;
        builder.checkboxText = checkboxText;
        builder.negativeButtonEnabled = isChecked;
        builder.negativeButtonVisible = showPending;
        builder.positiveButtonKey = positiveActionKey;
        builder.negativeListener = listener;
        builder.dismissOnNegative = canCheckBoxAlter;
    }

    /**
     * Starts true from the constructor; only setNegativeButtonOptions changes it, from its
     * canCheckBoxAlter argument or mask bit 0x10.
     */
    public boolean dismissOnNegative;

    /**
     * Routes through setNegativeButton with no listener, so it fills the positive slot.
     */
    public static void setDefaultNegativeButton(DialogBuilder builder) {
        builder.setNegativeButton(null);
    }

    /**
     * Sets up a text input dialog. Mask bits 1, 2, 4, 0x10, 0x20, 0x80, 0x100 and 0x800 replace
     * title, hint, value, action, inputType, done text, validator and inputEffect, while effect is
     * passed through unchanged.
     */
    public static void showInput(DialogBuilder builder, @Nullable CharSequence title, @Nullable String hint, @Nullable CharSequence value, int action, int inputType, CharSequence doneButtonText, @Nullable InputValidator validationFunc, @Nullable DialogClickListener effect, @Nullable DialogClickListener inputEffect, int mask) {
        CharSequence inputTitle = (mask & 1) != 0 ? null : title;
        String inputHint = (mask & 2) != 0 ? null : hint;
        CharSequence inputValue = (mask & 4) != 0 ? null : value;
        int inputAction = (mask & 0x10) != 0 ? 0 : action;
        // Type 1 is InputType.TYPE_CLASS_TEXT, a plain text field.
        if ((mask & 0x20) != 0) {
            inputType = 1;
        }
        // Bit 0x40 turns the one-time-code autocomplete off; by default it is on.
        boolean autocompleteOneTimeCode = (mask & 0x40) == 0;
        CharSequence doneText = (mask & 0x80) != 0 ? builder.context.getText(R.string.button_okay) : doneButtonText;
        InputValidator validator = (mask & 0x100) != 0 ? null : validationFunc;
        DialogClickListener contentEffect = (mask & 0x800) != 0 ? null : inputEffect;
        // TYPE_MASK_CLASS selects the low class bits; a value such as TYPE_TEXT_VARIATION_PASSWORD
        // alone has none and is refused before any field is written.
        if ((inputType & InputType.TYPE_MASK_CLASS) == 0) {
            Checks.requireFailed("You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT");
            return;
        }
        // Input and content layout are registered before the positive-slot check, so if that check
        // fails they remain set.
        enableInput(builder);
        builder.setContentLayout(R.layout.dialog_content_text_input, new InputContentSpec(
                inputType, contentEffect, inputAction, validator, effect, inputTitle, inputHint, inputValue, null, autocompleteOneTimeCode, "button_positive")
        );

        // The done button wraps effect in a ButtonClickHandler rather than using it directly.
        ButtonClickHandler doneHandler = new ButtonClickHandler(effect, null, 17);
        if (builder.positiveButtonText != null) {
            Checks.checkFailed("Check failed.");
            return;
        }
        // The done button keeps the dialog open on click, and its key "button_positive" goes into
        // negativeButtonKey.
        builder.positiveButtonText = doneText;
        builder.negativeButtonKey = "button_positive";
        builder.positiveListener = doneHandler;
        builder.positiveButtonCancelable = false;
    }

    /**
     * Registers the creator with both cancel flags true.
     */
    public static void showWithContent(DialogBuilder builder, SuspendBlock createCall) {
        builder.showContentView(true, true, createCall);
    }

    /**
     * Only mask bit 4 is read: when it is set, outside touches no longer cancel; cancelable stays
     * true either way.
     */
    public static void showResourceContent(DialogBuilder builder, @LayoutRes int layout, int mask) {
        boolean canCancelOnTouchOutside = (mask & 4) == 0;
        builder.showContentView(true, canCancelOnTouchOutside, new ResourceContentSpec(layout, 5, null));
    }

    /**
     * Uses the one-time content-layout slot, so it cannot follow setContentLayout or showInput.
     */
    public final void setLocationLoading(@Nullable DialogClickListener cancelListener) {
        setContentLayout(
                R.layout.dialog_content_loading_location,
                new LocationLoadingListener(13, cancelListener)
        );
    }

    public static void markBusy(DialogBuilder builder) {
        builder.busy = true;
    }

    /**
     * Marks the builder busy, then branches on the entitlement of reminderCondition, which must be
     * a DefaultNavigationNode or the cast throws ClassCastException.
     */
    public static void showEnableOrDisable(DialogBuilder builder, NavigationNode reminderCondition, DialogManager effectManager, boolean invertState, @Nullable SuspendBlock inputFilter, @Nullable DialogClickListener completionEffect, int mask) {
        // Mask bit 8 clear keeps showPendingAfter true; bit 0x10 drops inputFilter.
        boolean showPendingAfter = (mask & 8) == 0;
        SuspendBlock filter = (mask & 0x10) != 0 ? null : inputFilter;
        markBusy(builder);
        var entitlement = ((DefaultNavigationNode) reminderCondition).getEntitlement();
        // When active, both slots become enable and disable toggles; otherwise the negative slot
        // shows product info through showProgress and the positive slot gets a disable button.
        if (entitlement.active) {
            builder.showEnableToggle(invertState, filter, completionEffect);
        } else {
            // Mask 4 leaves bit 2 clear, so the spinner flag follows showPendingAfter.
            showProgress(builder, effectManager, showPendingAfter, 4);

            var negativeButtonListener = new DialogButtonListener(invertState, completionEffect, filter, null, 2);
            @StringRes int buttonText = invertState ? R.string.button_disable : R.string.button_keep_disabled;
            // Mask 6 forces the click to close the dialog and picks the key "button_negative"; the
            // listener is kept.
            setPositiveButton(builder, builder.context.getText(buttonText), false, negativeButtonListener, 6);
        }
    }

    public static void showLocationLoading(DialogBuilder builder) {
        builder.setLocationLoading(new LoadingCancelListener(3, 4, null));
    }

    /**
     * Bit 2 of mask overrides showPendingAfter with false.
     */
    public static
    void showProgress(DialogBuilder builder, DialogManager manager, boolean showPendingAfter, int mask) {
        boolean showSpinner = showPendingAfter;
        if ((mask & 0x2) != 0) {
            showSpinner = false;
        }
        builder.showProgressSpinner(manager, showSpinner);
    }

    /**
     * Fills the negative slot from the product info of a DefaultDialogManager (the cast throws for
     * other DialogManager types): label as button text, detail as checkbox text, showPendingAfter
     * as the checked state.
     */
    public final
    void showProgressSpinner(DialogManager effectManager, boolean showPendingAfter) {
        markBusy(this);
        ProductInfo entitlement = ((DefaultDialogManager) effectManager).getProductInfo(4, false);
        CharSequence buttonTextDisabled = entitlement.label;
        CharSequence checkboxText = entitlement.detail;
        DialogClickListener listener = new ProgressCallback(entitlement, null, 2);
        // Mask 56 hides the button, sets dismissOnNegative and the key "button_positive", and
        // keeps the other arguments.
        setNegativeButtonOptions(this, buttonTextDisabled, checkboxText, showPendingAfter, false, null, listener, 56);
    }

    /**
     * Fills both slots with texts switched by invertState; both listeners get the same state,
     * filter and effect, and differ only in their last argument, 0 for the negative and 1 for the
     * positive.
     */
    public final void showEnableToggle(boolean invertState, @Nullable SuspendBlock inputFilter, @Nullable DialogClickListener completionEffect) {
        // Mask 46 (0x2E) drops the checkbox text, clears isChecked, hides the button and sets the
        // key "button_positive"; dismissOnNegative stays true from the argument.
        setNegativeButtonOptions(
                this,
                context.getText(invertState ? R.string.button_keep_enabled : R.string.button_enable),
                null, false, true, null,
                new DialogButtonListener(invertState, completionEffect, inputFilter, null, 0), 46
        );
        // Mask 6 makes the click close the dialog despite the false argument.
        setPositiveButton(
                this,
                context.getText(invertState ? R.string.button_disable : R.string.button_keep_disabled),
                false, new DialogButtonListener(invertState, completionEffect, inputFilter, null, 1), 6
        );
    }

    /**
     * Changes the shared store, not this builder's showPending field.
     */
    public void clearShowPending() {
        settings.showPending = false;
    }

    /**
     * Also resets recordId to 0 in the same store, so setting a screen name drops any earlier
     * record id.
     */
    public static void setScreenName(DialogBuilder builder, String screen) {
        builder.settings.screenName = screen;
        builder.settings.recordId = 0;
    }

    // The members below are the names other callers use; each hands on to the member above that
    // does the work.

    public static void setMessage$default(DialogBuilder builder, @Nullable CharSequence message, int mask) {
        setMessage(builder, message, mask);
    }

    public static void setContent(DialogBuilder builder, @Nullable CharSequence message, int mask) {
        setMessage(builder, message, mask);
    }

    /**
     * Despite its name, this forwards to setMessage, like setContent above.
     */
    public static void setOkButton$default(DialogBuilder builder, @Nullable CharSequence message, int mask) {
        setMessage(builder, message, mask);
    }

    public static void setNegativeButtonOptions$default(DialogBuilder builder, CharSequence text, @Nullable CharSequence checkboxText, boolean isChecked, boolean canCheckBoxAlter, @Nullable String positiveActionKey, @Nullable DialogClickListener listener, int mask) {
        setNegativeButtonOptions(builder, text, checkboxText, isChecked, canCheckBoxAlter, positiveActionKey, listener, mask);
    }

    /**
     * This overload forwards to setNegativeButtonOptions and so fills the negative slot; the
     * five-argument setPositiveButton fills the positive one.
     */
    public static void setPositiveButton(DialogBuilder builder, CharSequence text, @Nullable CharSequence checkboxText, boolean isChecked, boolean canCheckBoxAlter, @Nullable String positiveActionKey, @Nullable DialogClickListener listener, int mask) {
        setNegativeButtonOptions(builder, text, checkboxText, isChecked, canCheckBoxAlter, positiveActionKey, listener, mask);
    }

    public static void setPositiveButton$default(DialogBuilder builder, CharSequence text, @Nullable CharSequence checkboxText, boolean isChecked, boolean canCheckBoxAlter, @Nullable String positiveActionKey, @Nullable DialogClickListener listener, int mask) {
        setNegativeButtonOptions(builder, text, checkboxText, isChecked, canCheckBoxAlter, positiveActionKey, listener, mask);
    }

    public static void addPositiveButton(DialogBuilder builder, CharSequence text, @Nullable CharSequence checkboxText, boolean isChecked, boolean canCheckBoxAlter, @Nullable String positiveActionKey, @Nullable DialogClickListener listener, int mask) {
        setNegativeButtonOptions(builder, text, checkboxText, isChecked, canCheckBoxAlter, positiveActionKey, listener, mask);
    }

    /**
     * Forwards to the five-argument setPositiveButton, so it fills the positive slot.
     */
    public static void setNegativeButton(DialogBuilder builder, CharSequence text, boolean cancelsDialog, @Nullable DialogClickListener listener, int mask) {
        setPositiveButton(builder, text, cancelsDialog, listener, mask);
    }

    public static void setNegativeButton$default(DialogBuilder builder, CharSequence text, boolean cancelsDialog, @Nullable DialogClickListener listener, int mask) {
        setPositiveButton(builder, text, cancelsDialog, listener, mask);
    }

    public static void setPositiveButton$default(DialogBuilder builder, CharSequence text, boolean cancelsDialog, @Nullable DialogClickListener listener, int mask) {
        setPositiveButton(builder, text, cancelsDialog, listener, mask);
    }

    public static void addNegativeButton(DialogBuilder builder, CharSequence text, boolean cancelsDialog, @Nullable DialogClickListener listener, int mask) {
        setPositiveButton(builder, text, cancelsDialog, listener, mask);
    }

    public static void addButton(DialogBuilder builder, CharSequence text, boolean cancelsDialog, @Nullable DialogClickListener listener, int mask) {
        setPositiveButton(builder, text, cancelsDialog, listener, mask);
    }

    /**
     * Both addCancelButton and addCloseAction end in setNegativeButton(null), which fills the
     * positive slot.
     */
    public static void addCancelButton(DialogBuilder builder) {
        setDefaultNegativeButton(builder);
    }

    public static void addCloseAction(DialogBuilder builder) {
        setDefaultNegativeButton(builder);
    }

    public static void showProgress$default(DialogBuilder builder, DialogManager manager, boolean showPendingAfter, int mask) {
        showProgress(builder, manager, showPendingAfter, mask);
    }

    public static void setInput$default(DialogBuilder builder, @Nullable CharSequence title, @Nullable String hint, @Nullable CharSequence value, int action, int inputType, CharSequence doneButtonText, @Nullable InputValidator validationFunc, @Nullable DialogClickListener effect, @Nullable DialogClickListener inputEffect, int mask) {
        showInput(builder, title, hint, value, action, inputType, doneButtonText, validationFunc, effect, inputEffect, mask);
    }

    /**
     * Every naming forwarder from here on ends in setScreenName, so each one also resets recordId.
     */
    public static void setName(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void setTag(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void setId(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void setDialogId(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void setDialogTag(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void setDebugName(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void setAnalyticsName(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void setAnalyticsKey(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void setDescriptionKey(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void setFeatureTag(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void applyTitleKey(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void trackDialog(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void trackScreen$default(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void logView(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void logEvent(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    public static void logEvent$default(DialogBuilder builder, String screen) {
        setScreenName(builder, screen);
    }

    // The other arguments of the icon setters are left out by every caller (mask), so only the
    // drawable is kept.
    public static void setIcon(DialogBuilder builder, @DrawableRes int iconResId, int mask) {
        // There is no one-time check here, so the last icon written wins.
        builder.iconResId = iconResId;
    }

    public static void setIcon$default(DialogBuilder builder, @DrawableRes int iconResId, int mask) {
        setIcon(builder, iconResId, mask);
    }

    public static void setIconResource(DialogBuilder builder, @DrawableRes int iconResId, int mask) {
        setIcon(builder, iconResId, mask);
    }

    public static void setIconResource$default(DialogBuilder builder, @DrawableRes int iconResId, int mask) {
        setIcon(builder, iconResId, mask);
    }
}
