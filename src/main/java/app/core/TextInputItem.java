/*
 * A selectable choice item with a non-empty label and an icon resource. Clicking it toggles
 * whether its label is the group's selected label and notifies the group. createView loads a
 * drawable source for the resource and then runs a block on the background dispatcher to produce
 * the view.
 */
package app.core;

import android.content.Context;
import android.view.View;

public final class TextInputItem extends ChoiceItem {
    public final int resId;
    public final DrawableProvider provider;
    public final ChoiceGroup target;
    public final ExtrasHolder extra;

    public TextInputItem(ChoiceGroup target, String label, DrawableProvider provider, int resId, ExtrasHolder extra) {
        super(1, label);
        this.target = target;
        this.provider = provider;
        this.resId = resId;
        this.extra = extra;
        // An empty label is rejected in the constructor with an illegal-argument error.
        if (!(label.length() > 0)) {
            Errors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final void onViewClick(ActionEvent event, ActionState state, View view) {
        ChoiceGroup group = this.target;
        CharSequence charSequence = group.selectedLabel;
        CharSequence charSequence2 = this.label;
        // Clicking the already selected item clears the selection. With "A" selected, clicking "A"
        // sets null, and clicking "B" sets "B".
        if (charSequence2.equals(charSequence)) {
            charSequence2 = null;
        }
        group.selectedLabel = charSequence2;
        // The group is notified only after selectedLabel has been changed, so listeners see the
        // new value.
        group.notifyChanged();
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final Object createView(Context context, kotlin.coroutines.Continuation continuation) {
        // The provider's load runs in the caller's context, and only the following block is moved
        // to BACKGROUND, suspending through the given continuation.
        DrawableSource source = this.provider.load(context, this.resId);
        return AsyncUtils.withContext(AppDispatchers.BACKGROUND, new BitmapCompressBlock(this, source, null, 16),
                continuation);
    }
}
