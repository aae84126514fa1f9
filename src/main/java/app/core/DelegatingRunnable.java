/*
 * A ValueProvider that stores four objects and a view, then on get runs one of two actions chosen
 * by kind, and both return UnitMarker.INSTANCE. Kind 0 handles an input dialog, and any other kind
 * calls ThemeEditorFragment.disableEditing. The fields are typed Object and cast inside get, so
 * each caller must pass the types that its kind expects or get a ClassCastException.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

import dralalio.launcher.theming.editor.WallpaperCropView;
import dralalio.launcher.ui.LoadingAnimationView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

public final class DelegatingRunnable implements ValueProvider {
    public final int kind;
    public final Object receiver;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final View view;

    public DelegatingRunnable(Object obj, Object obj2, Object obj3, Object obj4, View view, int i) {
        this.kind = i;
        this.receiver = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.view = view;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        View view = this.view;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.receiver;
        switch (i) {
            // The string is emitted with event code 5 to the dialog's sink before validation runs.
            // The dialog refreshes only when the validator returns true.
            case 0:
                TextInputDialog dialog = (TextInputDialog) obj4;
                String inputDialog = (String) obj3;
                InputValidator validator = (InputValidator) obj2;
                TextInputLayout inputLayout = (TextInputLayout) obj;
                EditText edit = (EditText) view;
                ((EventSink) dialog.sink).emit(5, inputDialog);
                if (((Boolean) validator.validate(dialog, inputLayout, edit)).booleanValue()) {
                    dialog.refresh();
                }
                return unitMarker;
            // Every kind other than 0 lands here, negative values included. The five stored values
            // are passed in the order button, crop view, chip, fragment, loading view.
            default:
                ThemeEditorFragment.disableEditing((MaterialButton) obj4, (WallpaperCropView) obj3,
                        (Chip) obj2, (ThemeEditorFragment) obj, (LoadingAnimationView) view);
                return unitMarker;
        }
    }
}
